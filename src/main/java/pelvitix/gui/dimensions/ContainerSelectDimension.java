/*
 * Backs the dimension selection screen with a menu that has no slots, registered under
 * ModContainer.SELECT_DIMENSION. m_6875_ accepts every player, and the buffer constructor ignores
 * extraData and passes a null container.
 */
package pelvitix.gui.dimensions;

import pelvitix.gui.ModContainer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;

public class ContainerSelectDimension extends AbstractContainerMenu {

    public ContainerSelectDimension(int id, Container inventory, Inventory playerInventory) {
        super(ModContainer.SELECT_DIMENSION.get(), id);

    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    public ContainerSelectDimension(int id, Inventory playerInventory, FriendlyByteBuf extraData) {
        this(id, null, playerInventory);
    }

    @Override
    public void m_150399_(int p_219993_, int p_219994_, ClickType p_219995_, Player p_219996_) {
        // Clicks on the slot index equal to f_35977_ plus one are dropped: with f_35977_ at 2, a
        // click on slot 3 never reaches the superclass.
        int hotSlot = p_219996_.m_150109_().f_35977_ + 1;
        if (hotSlot != p_219993_) {
            super.m_150399_(p_219993_, p_219994_, p_219995_, p_219996_);
        }
    }

    @Override
    public void m_6877_(Player p_75134_1_) {
        super.m_6877_(p_75134_1_);
    }

    @Override
    public ItemStack m_7648_(Player p_82846_1_, int p_82846_2_) {
        return null;
    }
}
