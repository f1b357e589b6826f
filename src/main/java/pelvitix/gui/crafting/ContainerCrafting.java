/*
 * A menu with no slots of its own that carries one string, proffesion, from the opening buffer to
 * CraftingScreen. The buffer constructor delegates to the other constructor, which passes on only
 * the CRAFTING menu type and the id, and then reads proffesion. A non-empty value puts the screen
 * into trading mode.
 */
package pelvitix.gui.crafting;

import pelvitix.gui.ModContainer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;

public class ContainerCrafting extends AbstractContainerMenu {

    /**
     * Set only by the buffer constructor; the other constructor leaves it null.
     */
    public String proffesion;
    public ContainerCrafting(int id, Container alchemyItems, Inventory playerInventory) {
        super(ModContainer.CRAFTING.get(), id);
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    public ContainerCrafting(int id, Inventory playerInventory, FriendlyByteBuf pb) {
        this(id, null, playerInventory);
        proffesion = pb.m_130277_();
    }

    @Override
    public void m_150399_(int id, int dragType, ClickType clickType, Player player) {

        // Clicks whose id equals f_35977_ of player.m_150109_() plus one never reach super. For
        // example, with f_35977_ at 2, a click on id 3 does nothing.
        int playerInvSlot = player.m_150109_().f_35977_ + 1;
        if(playerInvSlot != id){
            super.m_150399_(id,dragType,clickType,player);
        }
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
    }


    @Override
    public ItemStack m_7648_(Player player, int index) {

        return null;
    }

}
