// Stand-in for Minecraft's InventoryMenu: the player's own inventory as a menu, one slot per inventory slot.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu(Inventory inventory) {
        super(null, 0);
        for (int i = 0; i < inventory.m_6643_(); i++) m_38897_(new Slot(inventory, i, 0, 0));
    }
    @Override public boolean m_6875_(Player player) { return true; }
}
