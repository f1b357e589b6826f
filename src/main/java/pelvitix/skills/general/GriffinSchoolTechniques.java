/*
 * Raises a player's sign-intensity attribute by 5 per worn item tagged as medium armor, recomputed
 * on every living-entity tick while they have this ability. onAttribute counts medium pieces with
 * getPercentPerPart and stores the modifier through addAttributeModifier. addAttributeModifiers
 * then swaps the player's live modifier for a copy of the stored one. Without the ability,
 * removeAttributeModifiers takes the stored modifier off. The map and UUID are shared by every
 * player this instance handles.
 */
package pelvitix.skills.general;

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
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GriffinSchoolTechniques extends AbilityType {
    public static int maxLevel = 1;
    private final Map<Attribute, AttributeModifier> attributeModifiers = Maps.newHashMap();
    /**
     * A fixed UUID lets each tick locate and replace the same modifier instead of stacking copies.
     */
    private final UUID signs = UUID.fromString("88217387-2d0f-49df-a7fa-1e2b1669a110");
    public static final GriffinSchoolTechniques INSTANCE = new GriffinSchoolTechniques();
    public GriffinSchoolTechniques(){
        // Passes a freshly built BearSchoolTechniques. That object builds its own
        // CatSchoolTechniques, and both register on the event bus.
        super(new ResourceLocation("witcherworld", "griffin_school_techniques").m_135815_(), new BearSchoolTechniques(),maxLevel,0);
        MinecraftForge.EVENT_BUS.register(this);
    }
    @SubscribeEvent
    public synchronized void onAttribute(LivingEvent.LivingTickEvent event){
        if(event.getEntity() instanceof Player){
            IPlayerAbilities ab = PlayerAbilitiesCapabilities.getAbility(((Player) event.getEntity())).orElse(null);
            if(ab!=null){
                if(!ab.getAbility(this).isEmpty()){
                    this.addAttributeModifier(ModAttributes.SIGN_INTENSITY.get(),signs.toString(),getPercentPerPart(event.getEntity().m_6168_()), AttributeModifier.Operation.ADDITION);
                    this.addAttributeModifiers(event.getEntity(),event.getEntity().m_21204_());
                } else {
                    // Runs only when the attribute exists. If the map is still empty because no
                    // player has had the ability, nothing is removed.
                    if(event.getEntity().m_21051_(ModAttributes.SIGN_INTENSITY.get()) !=null){
                        this.removeAttributeModifiers(event.getEntity(),event.getEntity().m_21204_());
                    }
                }
            }
        }
    }
    /**
     * Counts stacks whose tag has an "armorWeight" string equal to "medium"; untagged stacks are
     * skipped. Two medium pieces give 5 * 2 = 10, and none give 0.
     */
    public float getPercentPerPart(Iterable<ItemStack> iterable){
        int n=0;
        for(ItemStack stack : iterable){
            if(stack.m_41783_() != null && stack.m_41783_().m_128441_("armorWeight") && stack.m_41783_().m_128461_("armorWeight").equals("medium")){
                n++;
            }
        }
        if(n==0){
            return 0F;
        }
        return 5*n;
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
                attributeinstance.m_22130_(attributemodifier);
                // Removing the old modifier before adding a copy with the same UUID keeps exactly
                // one bonus on the attribute, at the full stored amount.
                attributeinstance.m_22125_(new AttributeModifier(attributemodifier.m_22209_(), " ", attributemodifier.m_22218_(), attributemodifier.m_22217_()));
            }
        }
    }

}
