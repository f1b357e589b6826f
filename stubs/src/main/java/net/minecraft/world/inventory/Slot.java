// Stand-in for Minecraft's Slot: only what this mod calls.
package net.minecraft.world.inventory;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
public class Slot {
    private final Container container;
    private final int slot, x, y;
    public Slot(Container container, int slot, int x, int y) { this.container = container; this.slot = slot; this.x = x; this.y = y; }
    public boolean m_150651_(Player player) { return true; } // allowModification: a plain slot may always be picked from and placed into
}
