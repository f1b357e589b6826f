/*
 * Sends a list of contract difficulties and a bounty board's position from client to server.
 * encode writes the int list and then the position, and decode reads them in that order. handle
 * runs a chain of checks on the server thread and writes only the entries that pass.
 */
package pelvitix;

import pelvitix.blocks.TileBountyBoard;
import pelvitix.gui.ContainerBountyBoard;

import it.unimi.dsi.fastutil.ints.IntList;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class BountyDifficultyPacket {

   private final IntList diff;
   private final BlockPos pos;
   
   
	public BountyDifficultyPacket(IntList diff, BlockPos pos) {
		this.diff=diff;
		this.pos=pos;
	}

	
	public static void encode(BountyDifficultyPacket msg, final FriendlyByteBuf buffer) {
		buffer.m_178345_(msg.diff);
		buffer.m_130064_(msg.pos);

	}

	public static BountyDifficultyPacket decode(final FriendlyByteBuf buffer) {
		return new BountyDifficultyPacket(buffer.m_178338_(), buffer.m_130135_());
	}

	/**
	 * Copies the six contract difficulties into the bounty board at the sent position, whose screen
	 * the player has open: each only into a slot holding a contract not rolled yet, and only 1 to 3.
	 * 
	 * @param msg
	 * @param supplier
	 */
	public static void handle(BountyDifficultyPacket msg, final Supplier<NetworkEvent.Context> supplier) {
		final IntList diffs = msg.diff;
		final BlockPos target = msg.pos;
		supplier.get().enqueueWork(() -> {
			assert supplier.get().getDirection() == NetworkDirection.PLAY_TO_SERVER;
			ServerPlayer spe = supplier.get().getSender();
			// The handler stops on a missing sender, a null field or fewer than six entries.
			// Longer lists are accepted, and entries past index 5 are ignored.
			if (spe == null || diffs == null || target == null || diffs.size() < 6)
				return;
			if (!spe.f_19853_.m_46749_(target))
				return;
			// The block entity at the target must be the same object as the tile of the
			// ContainerBountyBoard the sender has open.
			if (!(spe.f_19853_.m_7702_(target) instanceof TileBountyBoard) || !(spe.f_36096_ instanceof ContainerBountyBoard menu) || menu.tile != spe.f_19853_.m_7702_(target))
				return;
				TileBountyBoard tile=(TileBountyBoard) spe.f_19853_.m_7702_(target);
				if (tile.diffContracts == null || tile.diffContracts.size() < 6)
					return;
				// Example: Contracts 1,1,0, diffContracts 0,2,0 and sent values 3,1,2 set only
				// slot 0, to 3. Slot 1 already has a value, and slot 2 fails the Contracts check.
				for (int i = 0; i < 6; i++)
					if (tile.Contracts.getInt(i) == 1 && tile.diffContracts.getInt(i) == 0 && diffs.getInt(i) >= 1 && diffs.getInt(i) <= 3)
						tile.diffContracts.set(i, diffs.getInt(i));
		});
		supplier.get().setPacketHandled(true);

	}

}
