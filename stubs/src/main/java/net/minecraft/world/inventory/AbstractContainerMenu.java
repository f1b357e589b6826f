// Stand-in for Minecraft's AbstractContainerMenu: only what this mod calls.
package net.minecraft.world.inventory;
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
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {} // clicked: no slots hold items here
    public void m_6877_(Player player) {} // removed
}
