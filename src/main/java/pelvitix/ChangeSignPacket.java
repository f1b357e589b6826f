/*
 * Sends an empty client-to-server request to move the sender to the next sign; encode writes
 * nothing and decode builds a new instance. On the server thread, the handler updates the sender's
 * signs capability and sends the new state back to that player only.
 */
package pelvitix;

import pelvitix.capability.signs.IPlayerSigns;
import pelvitix.capability.signs.PlayerSignsCapability;
import pelvitix.capability.signs.UpdatePlayerSignsPacket;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class ChangeSignPacket {

	public ChangeSignPacket() {


	}

	
	public static void encode(ChangeSignPacket msg, final FriendlyByteBuf buffer) {
		

	}

	public static ChangeSignPacket decode(final FriendlyByteBuf buffer) {
		return new ChangeSignPacket();
	}

	/**
	 * Switches the sender to the next sign and syncs the result back to them.
	 * 
	 * @param msg
	 * @param supplier
	 */
	public static void handle(ChangeSignPacket msg, final Supplier<NetworkEvent.Context> supplier) {
		supplier.get().enqueueWork(() -> {
			assert supplier.get().getDirection() == NetworkDirection.PLAY_TO_SERVER;
			ServerPlayer spe = supplier.get().getSender();
		
			IPlayerSigns signs = PlayerSignsCapability.getSigns(spe).orElse(null);
			// If the sender has no signs capability, nothing changes and no reply is sent.
			if(signs!=null) {
				// The current ordinal plus one is passed without any wrap here. The reply reads
				// getCurrentSign after this call, so it carries the sign as setNextSign left it,
				// together with getCd.
				signs.setNextSign((signs.getCurrentSign().ordinal()+1));
				Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> spe),
						new UpdatePlayerSignsPacket(signs.getCurrentSign(), signs.getCd()));
			}
		
		});
		supplier.get().setPacketHandled(true);

	}

}
