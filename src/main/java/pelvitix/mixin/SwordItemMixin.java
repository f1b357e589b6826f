/*
 * Gives every sword per-stack crit, bleed and poison chances, kept as keyed values in the data
 * from m_41784_, plus a timed crit boost. Using a sword on Blocks.f_50623_ grants 30 boosted uses
 * and, if no boost is active, adds 15 to critChance. Each hit through m_7579_ spends one use and
 * takes the boost back off when the uses run out. getAttributeModifiers reads the stored chances
 * at call time, so it turns their current values into main-hand modifiers.
 */
package pelvitix.mixin;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import pelvitix.ModAttributes;

import java.util.UUID;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(SwordItem.class)
public abstract class SwordItemMixin extends TieredItem implements Vanishable {
    public SwordItemMixin(Tier tier, Properties properties) {
        super(tier, properties);
    }

    /**
     * Fixed UUIDs give each of the three modifiers the same identity on every call.
     */
    private static final UUID BASE_CRIT_CHANCE_UUID = UUID.fromString("8db13b3c-ae7f-4f91-85b4-bcef6daaac58");
    private static final UUID BASE_BLEED_CHANCE_UUID = UUID.fromString("ff22ff6f-09ce-4550-9fa8-c6a309cf29b6");
    private static final UUID BASE_POISON_CHANCE_UUID = UUID.fromString("81bf0902-6400-40b0-a599-a07585df1c80");

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

        // Missing chance keys are written as 0 before anything reads them, so this call writes to
        // the stack for any slot.
        if(!stack.m_41784_().m_128441_("critChance")){
            stack.m_41784_().m_128347_("critChance", 0D);
        }

        if(!stack.m_41784_().m_128441_("bleedChance")){
            stack.m_41784_().m_128347_("bleedChance", 0D);
        }

        if(!stack.m_41784_().m_128441_("poisonChance")){
            stack.m_41784_().m_128347_("poisonChance", 0D);
        }

        // Only the main hand gets modifiers. Every other slot gets an empty map, without super's
        // entries.
        if (slot == EquipmentSlot.MAINHAND) {
            builder.putAll(super.getAttributeModifiers(slot, stack));
            builder.put(ModAttributes.CRITICAL_CHANCE.get(), new AttributeModifier(BASE_CRIT_CHANCE_UUID, "Weapon modifier", stack.m_41784_().m_128459_("critChance"), AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.BLEED_CHANCE.get(), new AttributeModifier(BASE_BLEED_CHANCE_UUID, "Weapon modifier", stack.m_41784_().m_128459_("bleedChance"), AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.POISON_CHANCE.get(), new AttributeModifier(BASE_POISON_CHANCE_UUID, "Weapon modifier", stack.m_41784_().m_128459_("poisonChance"), AttributeModifier.Operation.ADDITION));

        }

        return builder.build();
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        super.m_7579_(stack, target, attacker);

        // Each hit uses up one boosted use; the crit boost is removed when none are left
        if(stack.m_41784_().m_128441_("critBoost") && stack.m_41784_().m_128451_("grindCritUses") > 0){
            stack.m_41784_().m_128405_("grindCritUses", stack.m_41784_().m_128451_("grindCritUses") - 1);
            if(stack.m_41784_().m_128451_("grindCritUses") == 0){
                stack.m_41784_().m_128347_("critChance", stack.m_41784_().m_128459_("critChance") - stack.m_41784_().m_128459_("critBoost"));
                stack.m_41784_().m_128347_("critBoost", 0D);
            }
        }

        stack.m_41622_(1, attacker, (entity) -> {
            entity.m_21166_(EquipmentSlot.MAINHAND);
        });

        return true;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if(context.m_43725_().m_8055_(context.m_8083_()).m_60713_(Blocks.f_50623_)){
            ItemStack itm = context.m_43722_();
            if(itm.m_41720_() instanceof SwordItem){
                // The use count is reset to 30 every time, but the 15 is added only while no boost
                // is active. Repeated sharpening therefore refreshes the count without raising
                // critChance again.
                itm.m_41784_().m_128405_("grindCritUses", 30);
                if(itm.m_41784_().m_128459_("critBoost") <= 0.0){
                    itm.m_41784_().m_128347_("critBoost", 15.0);
                    itm.m_41784_().m_128347_("critChance", itm.m_41784_().m_128459_("critChance") + itm.m_41784_().m_128459_("critBoost"));
                }
            }
        }
        return super.m_6225_(context);
    }
}
