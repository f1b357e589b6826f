package pelvitix;

import pelvitix.blocks.TileBountyBoard;

import it.unimi.dsi.fastutil.ints.IntList;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class BountyDifficultyPacket {

   static IntList diff;
   static BlockPos pos;
   
   
	public BountyDifficultyPacket(IntList diff, BlockPos pos) {
		BountyDifficultyPacket.diff=diff;
		BountyDifficultyPacket.pos=pos;
	}

	
	public static void encode(BountyDifficultyPacket msg, final FriendlyByteBuf buffer) {
		buffer.m_178345_(diff);
		buffer.m_130064_(pos);

	}

	public static BountyDifficultyPacket decode(final FriendlyByteBuf buffer) {
		return new BountyDifficultyPacket(buffer.m_178338_(), buffer.m_130135_());
	}

	/**
	 * Copies the six contract difficulties into the bounty board at the sent position.
	 * 
	 * @param msg
	 * @param supplier
	 */
	public static void handle(BountyDifficultyPacket msg, final Supplier<NetworkEvent.Context> supplier) {
		final IntList diffs = diff;
		final BlockPos target = pos;
		supplier.get().enqueueWork(() -> {
			assert supplier.get().getDirection() == NetworkDirection.PLAY_TO_SERVER;
			ServerPlayer spe = supplier.get().getSender();
			if (spe == null || diffs == null || target == null || diffs.size() < 6)
				return;
			if (!spe.f_19853_.m_46749_(target))
				return;
			if (!(spe.f_19853_.m_7702_(target) instanceof TileBountyBoard))
				return;
				TileBountyBoard tile=(TileBountyBoard) spe.f_19853_.m_7702_(target);
				if (tile.diffContracts == null || tile.diffContracts.size() < 6)
					return;
				tile.diffContracts.set(0, diffs.getInt(0));
				tile.diffContracts.set(1, diffs.getInt(1));
				tile.diffContracts.set(2, diffs.getInt(2));
				tile.diffContracts.set(3, diffs.getInt(3));
				tile.diffContracts.set(4, diffs.getInt(4));
				tile.diffContracts.set(5, diffs.getInt(5));
		});
		supplier.get().setPacketHandled(true);

	}

}
