/*
 * Carries a block position and two int lists from server to client. encode writes the position,
 * the contracts and the difficulties in that order and decode reads them in the same order, so the
 * two must stay matched. consume queues the update on the client's work queue and gives the board
 * copies of the lists.
 */
package pelvitix;

import pelvitix.blocks.TileBountyBoard;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server to client: a bounty board's contract slots and difficulties, set on the client's board
 * at the same position.
 */
public class TESyncPacket {
    private final BlockPos pos;
    private final IntList contracts;
    private final IntList diffContracts;

    public TESyncPacket(BlockPos pos, IntList contracts, IntList diffContracts) {
        this.pos = pos;
        this.contracts = contracts;
        this.diffContracts = diffContracts;
    }

    public static void encode(TESyncPacket msg, FriendlyByteBuf buffer) {
        buffer.m_130064_(msg.pos);
        buffer.m_178345_(msg.contracts);
        buffer.m_178345_(msg.diffContracts);
    }

    public static TESyncPacket decode(FriendlyByteBuf buffer) {
        // Java evaluates the arguments left to right, matching encode's write order.
        return new TESyncPacket(buffer.m_130135_(), buffer.m_178338_(), buffer.m_178338_());
    }

    public static void consume(TESyncPacket msg, Supplier<NetworkEvent.Context> supplier) {
        supplier.get().enqueueWork(() -> {
            // Skipped when the client has no level or the block entity at the position is not a
            // bounty board, for example a board broken before the packet arrives.
            if (Minecraft.m_91087_().f_91073_ != null && Minecraft.m_91087_().f_91073_.m_7702_(msg.pos) instanceof TileBountyBoard tile) {
                // New lists, so the board never shares the packet's lists.
                tile.Contracts = new IntArrayList(msg.contracts);
                tile.diffContracts = new IntArrayList(msg.diffContracts);
            }
        });
        supplier.get().setPacketHandled(true);
    }
}
