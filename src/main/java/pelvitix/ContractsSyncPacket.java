/*
 * Network message carrying a contracts CompoundTag. encode writes the tag and decode reads it
 * back. handle queues ModContracts.deserializeContracts on the main thread to load the received
 * contracts, catching any exception and logging its message instead of rethrowing.
 */
package pelvitix;

import pelvitix.data.quests.contracts.ModContracts;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ContractsSyncPacket {

    private final CompoundTag contractsList;
    /**
     * Set only when the packet was built by decode; encode writes just the tag.
     */
    private final FriendlyByteBuf buf;

    public ContractsSyncPacket(CompoundTag list){
        this(list, null);
    }

    public ContractsSyncPacket(CompoundTag contractsList, FriendlyByteBuf buf){
        this.contractsList = contractsList;
        this.buf = buf;
    }

    public static void encode(ContractsSyncPacket pkt, FriendlyByteBuf pb){
        pb.m_130079_(pkt.contractsList);
    }

    public static ContractsSyncPacket decode(FriendlyByteBuf buf) {
        return new ContractsSyncPacket(buf.m_130260_(), buf);
    }

    public static void handle(ContractsSyncPacket pkt, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(()->
        {
            WitcherWorld.LOGGER.debug("Reading Contracts configurations sent from server");

            try {
                ModContracts.deserializeContracts(pkt.contractsList);
            } catch(Exception e){
                WitcherWorld.LOGGER.error("An error has occurred during the processing with Contracts list syncing, report this to the server owner.");
                WitcherWorld.LOGGER.error(e.getMessage()); }

            WitcherWorld.LOGGER.debug("Finised reading Contracts configurations sent from server");
        });

        // Marked handled at once, while the queued deserialization runs later.
        ctx.get().setPacketHandled(true);
    }
}
