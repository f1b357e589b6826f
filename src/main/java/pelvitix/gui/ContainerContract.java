/*
 * Slotless menu for the contract screen. Unlike the bounty board menu it reads nothing from the
 * opening buffer and keeps no state of its own. It drops clicks on the slot id one above the
 * player's f_35977_ value and returns true from m_6875_ for any player.
 */
package pelvitix.gui;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;

public class ContainerContract extends AbstractContainerMenu {

    public ContainerContract(int windowId, Container craftSlots, Inventory playerInventory) {
        super(ModContainer.CONTRACT_CONTAINER.get(), windowId);
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    public ContainerContract(int windowId, Inventory playerInventory, FriendlyByteBuf data) {
        // Passes craftSlots as null; the delegated constructor uses neither craftSlots nor
        // playerInventory, so data is never read.
        this(windowId, null, playerInventory);
    }

    public void m_150399_(int slotId, int dragType, ClickType clickTypeIn, Player player) {
        // Ignore clicks on the slot holding the selected hotbar item
        int slotLock = player.m_150109_().f_35977_ + 1;
        if (slotLock != slotId)
            super.m_150399_(slotId, dragType, clickTypeIn, player);

    }

    public void m_6877_(Player playerIn) {
        super.m_6877_(playerIn);
    }

    public ItemStack m_7648_(Player player, int index) {
        return null;
    }
}
