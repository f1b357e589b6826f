/*
 * A client-to-server packet with no data whose handler opens the bestiary menu for the sender. The
 * screen is opened through NetworkHooks with an inline MenuProvider that builds a
 * ContainerBestiary and supplies its title component.
 */
package pelvitix;

import pelvitix.gui.bestiary.ContainerBestiary;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

public class OpenBestiaryPacket {

    public static void encode(OpenBestiaryPacket msg, FriendlyByteBuf buffer){

    }

    public static OpenBestiaryPacket decode(FriendlyByteBuf buffer){
        return new OpenBestiaryPacket();
    }

    public static void handle(OpenBestiaryPacket msg, Supplier<NetworkEvent.Context> supplier){
        supplier.get().enqueueWork(() -> {
            // The assert only runs when JVM assertions are enabled, so in normal play the
            // direction is not checked here.
            assert supplier.get().getDirection() == NetworkDirection.PLAY_TO_SERVER;
            ServerPlayer spe = supplier.get().getSender();

			NetworkHooks.openScreen(spe, new MenuProvider() {
			@Override
			public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
				// Null is passed as the second constructor argument, so this path provides no
				// value for it.
				return new ContainerBestiary(containerId, null, inventory);
			}

			@Override
			public Component m_5446_() {
				return Component.m_237115_("witcherworld.bestiary");
			}
            });
        });
        supplier.get().setPacketHandled(true);
    }
}
