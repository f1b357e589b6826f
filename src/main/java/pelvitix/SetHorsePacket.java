/*
 * A client-to-server packet with no data whose handler passes the sending player to
 * HorseManager.setHorseOwner on the main thread.
 */
package pelvitix;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SetHorsePacket {

    public static void encode(SetHorsePacket msg, FriendlyByteBuf buffer){
    	
    }

    public static SetHorsePacket decode(FriendlyByteBuf buffer){
        return new SetHorsePacket();
    }

    public static void handle(SetHorsePacket msg, Supplier<NetworkEvent.Context> supplier){
        supplier.get().enqueueWork(() -> {
            assert supplier.get().getDirection() == NetworkDirection.PLAY_TO_SERVER;
            ServerPlayer spe = supplier.get().getSender();

    		// Only the sender is passed, since the packet carries nothing else for HorseManager to
    		// use.
    		HorseManager.setHorseOwner(spe);
        });
        supplier.get().setPacketHandled(true);
    }
}
