/*
 * Network message that carries mob type data as a single CompoundTag from the server to the
 * client, where it is applied through ModMobTypes.deserializeMobTypes. encode writes only the tag
 * and decode reads only a tag, so the two must stay symmetric. handle then queues the apply step.
 */
package pelvitix;

import pelvitix.data.mobTypes.ModMobTypes;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ModMobTypesSyncPacket {

    private final CompoundTag typesList;
    private final FriendlyByteBuf buf;

    /**
     * Sending-side constructor: no buffer exists yet, so it passes null.
     */
    public ModMobTypesSyncPacket(CompoundTag list) {
        this(list, null);
    }

    public ModMobTypesSyncPacket(CompoundTag typesList, FriendlyByteBuf buf) {
        this.typesList = typesList;
        this.buf = buf;
    }

    public static void encode(ModMobTypesSyncPacket pkt, FriendlyByteBuf buf) {
        buf.m_130079_(pkt.typesList);
    }

    public static ModMobTypesSyncPacket decode(FriendlyByteBuf buf) {
        return new ModMobTypesSyncPacket(buf.m_130260_(), buf);
    }

    public static void handle(ModMobTypesSyncPacket pkt, Supplier<NetworkEvent.Context> ctx) {
        // The deserialize step is queued with enqueueWork, so it runs later on the main game
        // thread, not on the thread that received the packet.
        ctx.get().enqueueWork(() -> {
            WitcherWorld.LOGGER.debug("Reading Mob Type Data configurations sent from server");
            // A failure is caught and only its message is logged, so a bad payload never escapes
            // the queued task and the closing debug line is still written.
            try {
                ModMobTypes.deserializeMobTypes(pkt.typesList);
            }
            catch (Exception e) {
                WitcherWorld.LOGGER.error("An error has occurred during the processing with Mob Type Data list syncing, report this to the server owner.");
                WitcherWorld.LOGGER.error(e.getMessage());
            }
            WitcherWorld.LOGGER.debug("Finised reading Mob Type Data configurations sent from server");
        });
        // The packet is marked handled right after queuing, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
