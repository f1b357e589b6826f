/*
 * Creates the mod's main creative tab as a single INSTANCE, built when the class loads, with no
 * search bar.
 */
package pelvitix;

import pelvitix.items.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class WitcherWorldTab extends CreativeModeTab {
    public static final WitcherWorldTab INSTANCE = new WitcherWorldTab();
    public WitcherWorldTab() {
        super("witcherworld.tab");
    }

    @Override
    public boolean hasSearchBar() {
        return false;
    }

    @Nonnull
    @Override
    public ItemStack m_6976_() {
        // A new contract item stack is built on every call, so ModItems.ITEMCONTRACT must already
        // be registered.
        return new ItemStack(ModItems.ITEMCONTRACT.get());
    }

}
