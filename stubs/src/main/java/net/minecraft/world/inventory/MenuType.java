// Stand-in for Minecraft's MenuType: only what this mod calls.
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.Inventory;
public class MenuType<T extends AbstractContainerMenu> {
    private final MenuSupplier<T> constructor;
    public MenuType(MenuSupplier<T> constructor) { this.constructor = constructor; }
    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T m_39994_(int id, Inventory inventory); // create
    }
}
