/*
 * Wraps WitcherArmor like the other school sets and adds two fixed modifiers for the full-set
 * bonus. applySetBonus puts them on the entity's attribute map, and removeAttributeModifiers takes
 * them off. Both are keyed on the modifiers' constant UUIDs, so a caller can run either one every
 * tick without stacking copies.
 */
package pelvitix.items.armor.cat_school;

import pelvitix.items.WitcherArmor;

import pelvitix.ModAttributes;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;

/**
 * Feline (cat school) set: worn whole, it raises critical chance and attack speed, applied and removed each tick.
 */
public class FelineArmor extends WitcherArmor {
    /**
     * A flat +10 on critical chance; the fixed UUID lets this same modifier be recognised and
     * removed later.
     */
    private static final AttributeModifier CRIT_BONUS = new AttributeModifier(UUID.fromString("c5a1e0f2-6b3d-4e8a-9f17-2d4b6c8e0a31"), "Feline set bonus", 10.0D, AttributeModifier.Operation.ADDITION);
    /**
     * MULTIPLY_TOTAL 0.1 multiplies the f_22283_ value by 1.1; for example, 4.0 becomes 4.4.
     */
    private static final AttributeModifier SPEED_BONUS = new AttributeModifier(UUID.fromString("d6b2f1a3-7c4e-4f9b-a028-3e5c7d9f1b42"), "Feline set bonus", 0.1D, AttributeModifier.Operation.MULTIPLY_TOTAL);

    public FelineArmor(ArmorMaterial material, EquipmentSlot slot, Properties properties, int reqlvl, int maxGlyphs, Map<ResourceLocation, AttributeModifier> atts) {
        super(material, slot, properties, reqlvl, maxGlyphs, atts);
    }

    public static boolean AllSetEquipped(LivingEntity entity) {
        return isFullSet(entity, FelineArmor.class);
    }

    public static List<Component> getBonusToolTip(Player player) {
        return setBonusLines(player, FelineArmor.class, "witcherworld.set_bonus.feline");
    }

    /**
     * Can run every tick, because apply skips a modifier the instance already holds.
     */
    public static void applySetBonus(LivingEntity entity) {
        apply(entity.m_21204_(), ModAttributes.CRITICAL_CHANCE.get(), CRIT_BONUS);
        apply(entity.m_21204_(), Attributes.f_22283_, SPEED_BONUS);
    }

    /**
     * Removes each modifier only where the map has that attribute, so an entity without critical
     * chance just skips that step.
     */
    public static void removeAttributeModifiers(LivingEntity entity, AttributeMap attributeMap) {
        AttributeInstance crit = attributeMap.m_22146_(ModAttributes.CRITICAL_CHANCE.get());
        if (crit != null) {
            crit.m_22130_(CRIT_BONUS);
        }
        AttributeInstance speed = attributeMap.m_22146_(Attributes.f_22283_);
        if (speed != null) {
            speed.m_22130_(SPEED_BONUS);
        }
    }

    private static void apply(AttributeMap attributeMap, Attribute attribute, AttributeModifier modifier) {
        AttributeInstance instance = attributeMap.m_22146_(attribute);
        // A null instance means the entity lacks the attribute; the m_22109_ check stops a second
        // add of the same modifier.
        if (instance != null && !instance.m_22109_(modifier)) {
            instance.m_22125_(modifier);
        }
    }
}
