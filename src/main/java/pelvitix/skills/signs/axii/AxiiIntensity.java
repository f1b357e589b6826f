/*
 * Each living tick of a player, adds a level-scaled flat bonus to
 * ModAttributes.AXII_SIGN_INTENSITY when the player holds this ability and takes it off otherwise.
 * onAttribute writes the single wanted modifier into the attributeModifiers map that this instance
 * shares across all players. addAttributeModifiers or removeAttributeModifiers then apply that map
 * to the ticking entity. Because the map is shared, removal finds nothing until a player holding
 * the ability has ticked, and the synchronized handler keeps ticks from touching the map at once.
 */
package pelvitix.skills.signs.axii;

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

public class AxiiIntensity extends AbilityType {

    public static int maxLevel = 5;
    private final Map<Attribute, AttributeModifier> attributeModifiers = Maps.newHashMap();
    /**
     * One fixed UUID, so each tick's modifier can take the place of the one added before.
     */
    private final UUID axii = UUID.fromString("17a247cf-77c8-4d13-9a04-3522d1c4f9cc");
    /**
     * Must follow maxLevel, which the constructor reads; otherwise it would pass the default 0.
     */
    public static final AxiiIntensity INSTANCE = new AxiiIntensity();

    public AxiiIntensity() {
        super(new ResourceLocation("witcherworld", "axii_intensity").m_135815_(), Puppet.INSTANCE,maxLevel,18);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public synchronized void onAttribute(LivingEvent.LivingTickEvent event){
        if(event.getEntity() instanceof Player){
            // get the player's abilities
            IPlayerAbilities ab = PlayerAbilitiesCapabilities.getAbility((Player) event.getEntity()).orElse(null);
            if(ab != null){
                if(!ab.getAbility(this).isEmpty()){
                    // Recomputed each tick from the current level, so level 2 stores an ADDITION
                    // of 10 and a change of level shows on the next tick.
                    addAttributeModifier(ModAttributes.AXII_SIGN_INTENSITY.get(), axii.toString(), getPercentPerLevel(ab.getAbility(this).get().level), AttributeModifier.Operation.ADDITION);
                    addAttributeModifiers(event.getEntity(),event.getEntity().m_21204_());
                }
                else if(event.getEntity().m_21051_(ModAttributes.AXII_SIGN_INTENSITY.get()) != null){
                    removeAttributeModifiers(event.getEntity(),event.getEntity().m_21204_());
                }
            }
        }
    }

    /**
     * Maps levels 1 to 5 to 5, 10, 15, 20 and 25; 0, negatives and anything above 5 fall back to
     * 5.
     */
    public int getPercentPerLevel(int level){
        switch (level){
            case 1:{
                return 5;
            }
            case 2:{
                return 10;
            }
            case 3:{
                return 15;
            }
            case 4:{
                return 20;
            }
            case 5:{
                return 25;
            }
        }
        return 5;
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
                // Removing the old copy before adding keeps the same UUID from being present twice
                // on repeated ticks; the amount is not scaled.
                attributeinstance.m_22130_(attributemodifier);
                attributeinstance.m_22125_(new AttributeModifier(attributemodifier.m_22209_(), " ", attributemodifier.m_22218_(), attributemodifier.m_22217_()));
            }
        }
    }
}
