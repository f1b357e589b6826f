// Stand-in for Minecraft's Tiers: only the iron tier of the stand-in's iron tools.
package net.minecraft.world.item;
import net.minecraft.world.item.crafting.Ingredient;
public enum Tiers implements Tier {
    IRON(2, 250, 6.0F, 2.0F, 14);
    private final int level, uses, enchantmentValue;
    private final float speed, damage;
    Tiers(int level, int uses, float speed, float damage, int enchantmentValue) {
        this.level = level; this.uses = uses; this.speed = speed; this.damage = damage; this.enchantmentValue = enchantmentValue;
    }
    @Override public int m_6609_() { return uses; } // getUses
    @Override public float m_6624_() { return speed; } // getSpeed
    @Override public float m_6631_() { return damage; } // getAttackDamageBonus
    @Override public int m_6604_() { return level; } // getLevel
    @Override public int m_6601_() { return enchantmentValue; } // getEnchantmentValue
    @Override public Ingredient m_6282_() { return Ingredient.m_43929_(Items.f_42416_); } // getRepairIngredient
}
