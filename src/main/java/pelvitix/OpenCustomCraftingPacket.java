/*
 * A client-to-server packet with no data whose handler calls InputEvents.openCraftingGui for the
 * sender on the main thread. It has the same shape as the abilities packet and differs only in the
 * InputEvents method it calls.
 */
package pelvitix;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class OpenCustomCraftingPacket {

    public static void encode(OpenCustomCraftingPacket msg, FriendlyByteBuf buffer){

    }

    public static OpenCustomCraftingPacket decode(FriendlyByteBuf buffer){
        return new OpenCustomCraftingPacket();
    }

    public static void handle(OpenCustomCraftingPacket msg, Supplier<NetworkEvent.Context> supplier){
        supplier.get().enqueueWork(() -> {
            assert supplier.get().getDirection() == NetworkDirection.PLAY_TO_SERVER;
            ServerPlayer spe = supplier.get().getSender();

			// Passes null as openCraftingGui's third argument, so this path supplies nothing for
			// it.
			InputEvents.openCraftingGui(spe.f_19853_, spe, null);
        });
        supplier.get().setPacketHandled(true);
    }
}
