/*
 * Creates the armor creative tab as a single INSTANCE, built when the class loads, with its search
 * bar turned off.
 */
package pelvitix;

import pelvitix.items.armor.cat_school.ModArmor;

import javax.annotation.Nonnull;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class WitcherWorldArmorTab extends CreativeModeTab {
    public static final WitcherWorldArmorTab INSTANCE = new WitcherWorldArmorTab();

    public WitcherWorldArmorTab() {
        super("witcherworld.armor.tab");
    }

    @Override
    public boolean hasSearchBar() {
        return false;
    }

    @Nonnull
    @Override
    public ItemStack m_6976_() {
        // A new wolf chestplate stack is built on every call, so ModArmor.WOLF_CHESTPLATE must
        // already be registered.
        return new ItemStack(ModArmor.WOLF_CHESTPLATE.get());
    }

}
