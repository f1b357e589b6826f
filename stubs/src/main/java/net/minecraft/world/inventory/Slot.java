// Stand-in for Minecraft's Slot: only what this mod calls.
package net.minecraft.world.inventory;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public class Slot {
    private final Container container;
    private final int slot, x, y;
    public Slot(Container container, int slot, int x, int y) { this.container = container; this.slot = slot; this.x = x; this.y = y; }
    public boolean m_150651_(Player player) { return true; } // allowModification: a plain slot may always be picked from and placed into
    public boolean m_5857_(ItemStack stack) { return true; } // mayPlace
    public ItemStack m_7993_() { return container.m_8020_(slot); } // getItem
    public void m_5852_(ItemStack stack) { container.m_6836_(slot, stack); } // set
}
