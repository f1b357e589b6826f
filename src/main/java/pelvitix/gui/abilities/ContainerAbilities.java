/*
 * Server-side menu for the abilities screen, with no slots or inventory of its own. It is
 * registered under the ModContainer.ABILITIES menu type. Any player is accepted as still valid,
 * clicks pass to the superclass unless they hit one slot id derived from the player's inventory,
 * and shift-style moves return null.
 */
package pelvitix.gui.abilities;

import pelvitix.gui.ModContainer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;

public class ContainerAbilities extends AbstractContainerMenu {

	/**
	 * The container and inventory arguments are ignored; only the window id reaches the
	 * superclass.
	 */
	public ContainerAbilities(int p_38852_, Container ents, Inventory inv) {
		super(ModContainer.ABILITIES.get(), p_38852_);
	}

	@Override
	public boolean m_6875_(Player p_38875_) {
		return true;
	}

	/**
	 * Buffer-based constructor: the buffer is never read, and a null container is passed on.
	 */
	public ContainerAbilities(int i, Inventory inventory, FriendlyByteBuf data) {
		this(i, null, inventory);
	}

	@Override
	public void m_150399_(int slotId, int buttonId, ClickType clickTypeIn, Player player) {

		// ignore clicks on the slot matching the selected hotbar index
		int slot = player.m_150109_().f_35977_ + 1;

		// Example: if that index is 2, slot is 3, so a click with slotId 3 is dropped and every
		// other id goes to the superclass.
		if (slot != slotId)
			super.m_150399_(slotId, buttonId, clickTypeIn, player);
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
	}

	@Override
	public ItemStack m_7648_(Player p_38942_, int p_38943_) {
		return null;
	}
}
