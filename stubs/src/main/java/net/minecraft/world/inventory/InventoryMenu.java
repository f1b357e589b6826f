// Stand-in for Minecraft's InventoryMenu: the player's own inventory as a menu, one slot per
// inventory slot; the armor slots take only what Forge's canEquip allows there.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
    private static final EquipmentSlot[] ARMOR = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
    public InventoryMenu(Inventory inventory) {
        super(null, 0);
        for (int i = 0; i < inventory.m_6643_(); i++) {
            EquipmentSlot armor = i >= 36 && i < 40 ? ARMOR[i - 36] : null;
            m_38897_(armor == null ? new Slot(inventory, i, 0, 0) : new Slot(inventory, i, 0, 0) {
                @Override public boolean m_5857_(ItemStack stack) { return stack.m_41720_().canEquip(stack, armor, inventory.f_35978_); }
            });
        }
    }
    @Override public boolean m_6875_(Player player) { return true; }
}
