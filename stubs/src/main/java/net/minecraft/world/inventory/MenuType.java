// Stand-in for Minecraft's MenuType: only what this mod calls.
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.Inventory;
public class MenuType<T extends AbstractContainerMenu> {
    private final MenuSupplier<T> constructor;
    public MenuType(MenuSupplier<T> constructor) { this.constructor = constructor; }
    // Forge: the client's menu, built from the extra data sent with the open request
    public T create(int id, Inventory inventory, net.minecraft.network.FriendlyByteBuf extraData) {
        return constructor instanceof net.minecraftforge.network.IContainerFactory<T> factory ? factory.create(id, inventory, extraData) : constructor.m_39994_(id, inventory);
    }
    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T m_39994_(int id, Inventory inventory); // create
    }
}
