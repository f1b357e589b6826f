// Stand-in for Forge's NetworkHooks: opens a menu on the server player.
package net.minecraftforge.network;
import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
public class NetworkHooks {
    private static int containerCounter;
    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier) { openScreen(player, containerSupplier, buf -> {}); }
    // the extra data is written as for the client, which builds its side of the screen later
    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraDataWriter.accept(extraData);
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = containerSupplier.m_7208_(containerCounter, player.m_150109_(), player);
        if (menu != null) player.f_36096_ = menu;
    }
}
