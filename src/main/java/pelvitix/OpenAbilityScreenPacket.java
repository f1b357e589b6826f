/*
 * A client-to-server request that carries no data: encode writes nothing and decode returns a new
 * instance. The handler asks InputEvents to open the abilities GUI for the player who sent the
 * packet.
 */
package pelvitix;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class OpenAbilityScreenPacket {

    public static void encode(OpenAbilityScreenPacket msg, FriendlyByteBuf buffer){

    }

    public static OpenAbilityScreenPacket decode(FriendlyByteBuf buffer){
        return new OpenAbilityScreenPacket();
    }

    public static void handle(OpenAbilityScreenPacket msg, Supplier<NetworkEvent.Context> supplier){
        // The lambda runs later on the main thread, after this method has already marked the
        // packet handled.
        supplier.get().enqueueWork(() -> {
            assert supplier.get().getDirection() == NetworkDirection.PLAY_TO_SERVER;
            ServerPlayer spe = supplier.get().getSender();

			InputEvents.openAbilitiesGui(spe.f_19853_, spe);
        });
        supplier.get().setPacketHandled(true);
    }
}
