// Stand-in for Forge's NetworkHooks: opens a menu on the server player, then its menu and screen on the client.
package net.minecraftforge.network;
import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.simple.SimpleChannel;
public class NetworkHooks {
    private static int containerCounter;
    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier) { openScreen(player, containerSupplier, buf -> {}); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraDataWriter.accept(extraData);
        // One static counter is shared by all players here, where vanilla keeps a counter on each
        // player.
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = containerSupplier.m_7208_(containerCounter, player.m_150109_(), player);
        if (menu == null) return;
        // The previous menu is not closed and no PlayerContainerEvent.Open is posted, both of
        // which Forge does when it opens a menu.
        player.f_36096_ = menu;
        LocalPlayer client = Minecraft.getInstance().f_91074_;
        if (player != SimpleChannel.localPlayer || client == null) return;
        AbstractContainerMenu clientMenu = menu.m_6772_().create(containerCounter, client.m_150109_(), extraData);
        client.f_36096_ = clientMenu;
        MenuScreens.ScreenConstructor factory = MenuScreens.SCREENS.get(menu.m_6772_());
        if (factory != null) Minecraft.getInstance().m_91152_(factory.create(clientMenu, client.m_150109_(), containerSupplier.m_5446_()));
    }
}
