/*
 * Carries a CompoundTag of category data to the receiving side, where queued work passes it to
 * ModCategories.deserializeCategory. Exceptions from that call are caught and only their message
 * is logged, so the closing debug line still prints. The packet is marked handled as soon as the
 * work is queued, before that work runs.
 */
package pelvitix;

import pelvitix.data.crafting.categories.ModCategories;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class CategoriesSyncPacket {

	private final CompoundTag categoryList;
	private final FriendlyByteBuf buf;

	public CategoriesSyncPacket(CompoundTag list) {
		this(list, null);
	}

	public CategoriesSyncPacket(CompoundTag categoryList, FriendlyByteBuf buf) {
		this.categoryList = categoryList;
		this.buf = buf;
	}

	public static void encode(CategoriesSyncPacket pkt, FriendlyByteBuf buf) {
		buf.m_130079_(pkt.categoryList);
	}

	/**
	 * Reads back the single tag that encode writes; the buffer stored in buf is not part of the
	 * wire format.
	 */
	public static CategoriesSyncPacket decode(FriendlyByteBuf buf) {
		return new CategoriesSyncPacket(buf.m_130260_(), buf);
	}

	public static void handle(CategoriesSyncPacket pkt, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {

			WitcherWorld.LOGGER.debug("Reading Categories configurations sent from server");
			try {
				ModCategories.deserializeCategory(pkt.categoryList);
			} catch (Exception e) {
				WitcherWorld.LOGGER
						.error("An error has occurred during the processing with Category list syncing, report this to the server owner.");
				WitcherWorld.LOGGER.error(e.getMessage());
			}
			WitcherWorld.LOGGER.debug("Finised reading Categories configurations sent from server");

		});
		ctx.get().setPacketHandled(true);
	}

}
