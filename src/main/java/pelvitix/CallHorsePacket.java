/*
 * Sends a client-to-server signal with no payload: encode writes nothing and decode always builds
 * a new instance. On the server thread, handle calls HorseManager.callHorse for the sender. It
 * then plays ModSounds.WHISTLE at the sender's block position in the PLAYERS category, with volume
 * and pitch 1.
 */
package pelvitix;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class CallHorsePacket {

	public CallHorsePacket() {


	}

	
	public static void encode(CallHorsePacket msg, final FriendlyByteBuf buffer) {
		

	}

	public static CallHorsePacket decode(final FriendlyByteBuf buffer) {
		return new CallHorsePacket();
	}

	/**
	 * Calls the sender's horse and plays the whistle sound at the player.
	 * 
	 * @param msg
	 * @param supplier
	 */
	public static void handle(CallHorsePacket msg, final Supplier<NetworkEvent.Context> supplier) {
		supplier.get().enqueueWork(() -> {
			// The assert only runs when the JVM has assertions enabled; otherwise the direction is
			// not checked.
			assert supplier.get().getDirection() == NetworkDirection.PLAY_TO_SERVER;
			ServerPlayer spe = supplier.get().getSender();
			HorseManager.callHorse(spe);
			((ServerLevel) spe.f_19853_).m_5594_(null, spe.m_20183_(), ModSounds.WHISTLE.get(),
					SoundSource.PLAYERS, 1.0F, 1F);
		});
		supplier.get().setPacketHandled(true);

	}

}
