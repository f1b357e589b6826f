/*
 * Carries a CompoundTag from the server, and queued work hands it to
 * ModBestiary.deserializeBestiarty. Any exception from that call is caught and only its message is
 * logged, so the closing debug line still prints. The packet is marked handled as soon as the work
 * is queued.
 */
package pelvitix;

import pelvitix.data.quests.contracts.ModBestiary;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class BestiarySyncPacket {

	private final CompoundTag bestiaryList;
	private final FriendlyByteBuf buf;

	public BestiarySyncPacket(CompoundTag list) {
		this(list, null);
	}

	public BestiarySyncPacket(CompoundTag bestiaryList, FriendlyByteBuf buf) {
		this.bestiaryList = bestiaryList;
		this.buf = buf;
	}

	/**
	 * Only the tag is written, and decode reads exactly one tag back, so the tag is the whole wire
	 * format; the buffer kept by decode is not part of it.
	 */
	public static void encode(BestiarySyncPacket pkt, FriendlyByteBuf buf) {
		buf.m_130079_(pkt.bestiaryList);
	}

	public static BestiarySyncPacket decode(FriendlyByteBuf buf) {
		return new BestiarySyncPacket(buf.m_130260_(), buf);
	}

	public static void handle(BestiarySyncPacket pkt, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {

			WitcherWorld.LOGGER.debug("Reading Mob Type Data configurations sent from server");
			try {
				ModBestiary.deserializeBestiarty(pkt.bestiaryList);
			} catch (Exception e) {
				WitcherWorld.LOGGER
						.error("An error has occurred during the processing with Mob Type Data list syncing, report this to the server owner.");
				WitcherWorld.LOGGER.error(e.getMessage());
			}
			WitcherWorld.LOGGER.debug("Finised reading Mob Type Data configurations sent from server");

		});
		ctx.get().setPacketHandled(true);
	}

}
