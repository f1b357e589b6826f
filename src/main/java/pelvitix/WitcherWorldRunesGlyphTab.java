/*
 * Creates the runestone and glyph creative tab as a single INSTANCE, built when the class loads,
 * with no search bar.
 */
package pelvitix;

import javax.annotation.Nonnull;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class WitcherWorldRunesGlyphTab extends CreativeModeTab {
    public static final WitcherWorldRunesGlyphTab INSTANCE = new WitcherWorldRunesGlyphTab();
    public WitcherWorldRunesGlyphTab() {
        super("witcherworld.runestonesglyphs.tab");
    }

    @Override
    public boolean hasSearchBar() {
        return false;
    }

    @Nonnull
    @Override
    public ItemStack m_6976_() {
        // The item is looked up by registry name on each call rather than stored, so the result
        // depends only on the items registry at that moment.
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(WitcherWorld.MODID,"chernobog_runestone")));
    }

}
