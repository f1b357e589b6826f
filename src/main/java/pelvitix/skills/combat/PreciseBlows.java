/*
 * Raises a player's critical-chance attribute while they have this ability, and refreshes the
 * bonus on every living-entity tick. onAttribute reads the player's level and stores a matching
 * modifier in attributeModifiers through addAttributeModifier. addAttributeModifiers then swaps
 * the player's live modifier for one built from that stored entry. When the ability is absent,
 * removeAttributeModifiers takes the stored modifier off. The map and the UUID are shared by every
 * player this instance handles, so each store must be followed directly by its apply.
 */
package pelvitix.skills.combat;

import com.google.common.collect.Maps;

import pelvitix.ModAttributes;
import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.skills.AbilityType;

import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PreciseBlows extends AbilityType {
    public static int maxLevel = 5;
    public static final PreciseBlows INSTANCE = new PreciseBlows();

    /**
     * Holds at most one entry per attribute. Each put replaces the previous modifier, so the map
     * reflects only the last player processed.
     */
    private final Map<Attribute, AttributeModifier> attributeModifiers = Maps.newHashMap();
    /**
     * A fixed UUID lets each tick find and replace the same modifier instead of stacking a new
     * one.
     */
    private final UUID crit = UUID.fromString("fe1bee52-7932-4c80-9754-0c8fb4f47611");
    public PreciseBlows(){
        super(new ResourceLocation("witcherworld", "precise_blows").m_135815_(), MuscleMemory.INSTANCE,maxLevel,15);
        MinecraftForge.EVENT_BUS.register(this);
    }

    public static int getPercentPerLevel(int lvl){
        return switch (lvl){
            default -> 2;
            case 1 -> 2;
            case 2 -> 4;
            case 3 -> 6;
            case 4 -> 8;
            case 5 -> 10;
        };
    }
    @SubscribeEvent
    public synchronized void onAttribute(LivingEvent.LivingTickEvent event){
        if(event.getEntity() instanceof Player){
            IPlayerAbilities ab = PlayerAbilitiesCapabilities.getAbility(((Player) event.getEntity())).orElse(null);
            if(ab!=null){
                if(!ab.getAbility(this).isEmpty()){
                    this.addAttributeModifier(ModAttributes.CRITICAL_CHANCE.get(),crit.toString(),getPercentPerLevel(ab.getAbility(this).get().level), AttributeModifier.Operation.ADDITION);
                    this.addAttributeModifiers(event.getEntity(),event.getEntity().m_21204_());
                } else {
                    // Removal uses whatever modifier is stored. If no player has had the ability
                    // yet, the map is empty and nothing is removed.
                    if(event.getEntity().m_21051_(ModAttributes.CRITICAL_CHANCE.get()) !=null) {
                        this.removeAttributeModifiers(event.getEntity(),event.getEntity().m_21204_());
                    }
                }
            }
        }
    }
    public void addAttributeModifier(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        AttributeModifier attributemodifier = new AttributeModifier(UUID.fromString(uuid), "", amount, operation);
        this.attributeModifiers.put(attribute, attributemodifier);
    }
    public void removeAttributeModifiers(LivingEntity entity, AttributeMap attributeMap) {
        for(Map.Entry<Attribute, AttributeModifier> entry : this.attributeModifiers.entrySet()) {
            AttributeInstance attributeinstance = attributeMap.m_22146_(entry.getKey());
            if (attributeinstance != null) {
                attributeinstance.m_22130_(entry.getValue());
            }
        }
    }
    public void addAttributeModifiers(LivingEntity entity, AttributeMap attributeMap) {
        for(Map.Entry<Attribute, AttributeModifier> entry : this.attributeModifiers.entrySet()) {
            AttributeInstance attributeinstance = attributeMap.m_22146_(entry.getKey());
            if (attributeinstance != null) {
                AttributeModifier attributemodifier = entry.getValue();
                // Removing the old modifier first keeps a single copy. For example, level 3 stores
                // 6, so a bonus of 3 is added.
                attributeinstance.m_22130_(attributemodifier);
                // the applied bonus is half of the stored amount
                attributeinstance.m_22125_(new AttributeModifier(attributemodifier.m_22209_(), " ", attributemodifier.m_22218_()/2, attributemodifier.m_22217_()));
            }
        }
    }



}
