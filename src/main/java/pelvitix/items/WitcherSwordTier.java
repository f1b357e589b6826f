package pelvitix.items;

import pelvitix.json.WeaponsStatsJsonReader;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * A sword tier whose values come from WeaponStats.json under the given key. The repair item may
 * be null: such a sword cannot be repaired.
 */
public class WitcherSwordTier implements Tier {
    private final WeaponsStatsJsonReader.WeaponStats stats;
    private final Item repair;

    public WitcherSwordTier(String statsKey, Item repair) {
        this.stats = WeaponsStatsJsonReader.registeredWeaponStats.get(statsKey);
        this.repair = repair;
    }

    @Override
    public int m_6609_() {
        return stats.Uses;
    }

    @Override
    public float m_6624_() {
        return stats.Speed;
    }

    @Override
    public float m_6631_() {
        return stats.AtcDmg;
    }

    @Override
    public int m_6604_() {
        return stats.Level;
    }

    @Override
    public int m_6601_() {
        return stats.Enchantability;
    }

    @Override
    public Ingredient m_6282_() {
        return repair == null ? Ingredient.f_43901_ : Ingredient.m_43929_(repair);
    }
}
