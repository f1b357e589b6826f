/*
 * Grants a player bonus maximum health of 5 per worn item tagged as heavy armor, recomputed on
 * every living-entity tick. onAttribute first cuts current health down to the max-health value. It
 * then counts heavy pieces with gethealthPerPart, stores the bonus through addAttributeModifier
 * and swaps it onto the player with addAttributeModifiers. Without the ability,
 * removeAttributeModifiers strips the modifier and clamps health again. The stored map and the
 * fixed UUID are shared by every player this instance handles, and the synchronized handler keeps
 * each store-then-apply pair together.
 */
package pelvitix.skills.general;

import com.google.common.collect.Maps;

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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BearSchoolTechniques extends AbilityType {
    public static int maxLevel = 1;
    private final Map<Attribute, AttributeModifier> attributeModifiers = Maps.newHashMap();
    private final UUID heal = UUID.fromString("45e1b376-cba6-470d-b37b-5cec038a891d");
    public static final BearSchoolTechniques INSTANCE = new BearSchoolTechniques();
    public BearSchoolTechniques(){
        // Passes a freshly built CatSchoolTechniques, which also registers itself on the event
        // bus.
        super(new ResourceLocation("witcherworld", "bear_school_techniques").m_135815_(), new CatSchoolTechniques(),maxLevel,0);
        MinecraftForge.EVENT_BUS.register(this);
    }
    @SubscribeEvent
    public synchronized void onAttribute(LivingEvent.LivingTickEvent event){
        if(event.getEntity() instanceof Player){
            // keep health within the current max health
            if(event.getEntity().m_21223_()>event.getEntity().m_21051_(Attributes.f_22276_).m_22135_()){
                event.getEntity().m_21153_((float)event.getEntity().m_21051_(Attributes.f_22276_).m_22135_());
            }
            IPlayerAbilities ab = PlayerAbilitiesCapabilities.getAbility(((Player) event.getEntity())).orElse(null);
            if(ab!=null){
                if(!ab.getAbility(this).isEmpty()){
                    this.addAttributeModifier(Attributes.f_22276_,heal.toString(),gethealthPerPart(event.getEntity().m_6168_()), AttributeModifier.Operation.ADDITION);
                    this.addAttributeModifiers(event.getEntity(),event.getEntity().m_21204_());
                } else {
                    if(event.getEntity().m_21051_(Attributes.f_22276_)!=null){
                        this.removeAttributeModifiers(event.getEntity(),event.getEntity().m_21204_());
                    }
                }
            }
        }
    }
    /**
     * Counts stacks whose tag has an "armorWeight" string equal to "heavy"; stacks without a tag
     * are skipped. A heavy helmet and chestplate worn with light leggings give 2 * 5 = 10. No
     * heavy pieces give 0, which still installs a zero-valued modifier.
     */
    public float gethealthPerPart(Iterable<ItemStack> iterable){
        int n=0;
        for(ItemStack stack : iterable){
            if(stack.m_41783_() != null && stack.m_41783_().m_128441_("armorWeight") && stack.m_41783_().m_128461_("armorWeight").equals("heavy")){
                n++;
            }
        }
        if(n==0){
            return 0F;
        }
        return 5F*n;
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
                // Dropping the bonus can leave health above the new maximum, so health is clamped
                // immediately rather than waiting for the next tick's check.
                if(entity.m_21223_()>entity.m_21051_(Attributes.f_22276_).m_22135_()){
                    entity.m_21153_((float)entity.m_21051_(Attributes.f_22276_).m_22135_());
                }
            }
        }
    }
    public void addAttributeModifiers(LivingEntity entity, AttributeMap attributeMap) {
        for(Map.Entry<Attribute, AttributeModifier> entry : this.attributeModifiers.entrySet()) {
            AttributeInstance attributeinstance = attributeMap.m_22146_(entry.getKey());
            if (attributeinstance != null) {
                AttributeModifier attributemodifier = entry.getValue();
                // Removing the stored modifier before adding a copy with the same UUID replaces
                // the bonus instead of stacking it. The full amount is applied.
                attributeinstance.m_22130_(attributemodifier);
                attributeinstance.m_22125_(new AttributeModifier(attributemodifier.m_22209_(), " ", attributemodifier.m_22218_(), attributemodifier.m_22217_()));
            }
        }
    }

}
