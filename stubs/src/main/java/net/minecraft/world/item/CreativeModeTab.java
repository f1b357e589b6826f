// Stand-in for Minecraft's CreativeModeTab (with Forge's hasSearchBar): only what this mod calls.
package net.minecraft.world.item;
public abstract class CreativeModeTab {
    private final String langId;
    public CreativeModeTab(String label) { this.langId = label; }
    public boolean hasSearchBar() { return false; } // only the search tab has one
    public abstract ItemStack m_6976_(); // makeIcon
}
