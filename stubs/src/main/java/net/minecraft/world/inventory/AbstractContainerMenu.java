// Stand-in for Minecraft's AbstractContainerMenu: only what this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.SlotAccess;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    public final int f_38840_; // containerId
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_(); // slots
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.f_38840_ = containerId; }
    public abstract boolean m_6875_(Player player); // stillValid
    public MenuType<?> m_6772_() { return menuType; } // getType
    public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; } // quickMoveStack
    private ItemStack carried = ItemStack.f_41583_;
    public ItemStack m_142621_() { return carried; } // getCarried
    public void m_142503_(ItemStack stack) { carried = stack; } // setCarried
    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; } // addSlot
    // clicked: a pick-up click first lets the slot's item take the carried one, else swaps them
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        // Only pick-up clicks do anything here; Minecraft also handles the other click types,
        // splits stacks on a right click and merges matching stacks.
        if (clickType != ClickType.PICKUP || slotId < 0 || slotId >= f_38839_.size()) return;
        Slot slot = f_38839_.get(slotId);
        ItemStack inSlot = slot.m_7993_();
        ClickAction action = button == 0 ? ClickAction.PRIMARY : ClickAction.SECONDARY;
        SlotAccess carriedAccess = new SlotAccess() {
            public ItemStack m_142196_() { return carried; }
            public boolean m_142104_(ItemStack stack) { carried = stack; return true; }
        };
        if (!inSlot.m_41619_() && !carried.m_41619_() && inSlot.m_41720_().m_142305_(inSlot, carried, slot, action, player, carriedAccess)) return;
        if (!carried.m_41619_() && !slot.m_5857_(carried)) return;
        slot.m_5852_(carried);
        carried = inSlot;
    }
    public void m_6877_(Player player) {} // removed
}
