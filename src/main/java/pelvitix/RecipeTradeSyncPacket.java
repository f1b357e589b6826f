/*
 * Carries the server's recipe and trade configuration to the client as a single CompoundTag.
 * encode writes the tag and decode reads it back. The handler passes the tag to
 * ModRecipes.deserializeRecipe on the work queue and logs before and after.
 */
package pelvitix;

import pelvitix.data.crafting.ModRecipes;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class RecipeTradeSyncPacket {
	private final CompoundTag recipeList;
	private final FriendlyByteBuf buf;

	/**
	 * Constructor for the sending side, where only the tag is needed because encode writes nothing
	 * else.
	 */
	public RecipeTradeSyncPacket(CompoundTag list) {
		this(list, null);
	}

	public RecipeTradeSyncPacket(CompoundTag recipeList, FriendlyByteBuf buf) {
		this.recipeList = recipeList;
		this.buf = buf;
	}

	public static void encode(RecipeTradeSyncPacket pkt, FriendlyByteBuf buf) {
		buf.m_130079_(pkt.recipeList);
	}

	public static RecipeTradeSyncPacket decode(FriendlyByteBuf buf) {
		// This read has to mirror encode's single tag write, so any added field must be written
		// and read in the same order.
		return new RecipeTradeSyncPacket(buf.m_130260_(), buf);
	}

	public static void handle(RecipeTradeSyncPacket pkt, Supplier<NetworkEvent.Context> ctx) {
	    ctx.get().enqueueWork(() -> {
			WitcherWorld.LOGGER.debug("Reading Recipe/Trade configurations sent from server");
	    	// On failure the exception message and stack trace are logged, and the client keeps
	    	// going with whatever state the call left.
	    	try {
	    		ModRecipes.deserializeRecipe(pkt.recipeList);
	    	} catch (Exception e) {
				WitcherWorld.LOGGER.error("An error has occurred during the processing with Recipe/Trade list syncing, report this to the server owner.");
		    	WitcherWorld.LOGGER.error(e.getMessage());
		    	e.printStackTrace();
	    	}
			WitcherWorld.LOGGER.debug("Finised reading Recipe/Trade configurations sent from server");
	    });
	    ctx.get().setPacketHandled(true);
	}
}
