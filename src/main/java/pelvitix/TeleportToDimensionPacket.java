/*
 * Carries a dimension id string from client to server and moves the sender into that level there.
 * The handler runs on the server thread through enqueueWork. It checks the sender's open menu and
 * the id's namespace, then resolves the level. It then picks a landing spot by scanning down from
 * the level's top with down(), and places the player centred in that block column.
 */
package pelvitix;

import pelvitix.gui.dimensions.ContainerSelectDimension;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class TeleportToDimensionPacket {

    private final String dimension;

    public TeleportToDimensionPacket(String dim){
        dimension = dim;
    }

    public static void encode(TeleportToDimensionPacket msg, FriendlyByteBuf buffer){
        buffer.m_130070_(msg.dimension);
    }

    public static TeleportToDimensionPacket decode(FriendlyByteBuf buffer){
        return new TeleportToDimensionPacket(buffer.m_130277_());
    }

    public static void handle(TeleportToDimensionPacket msg, Supplier<NetworkEvent.Context> supplier){

        // The body runs later on the server's main thread, while setPacketHandled below runs at
        // once without waiting for it.
        supplier.get().enqueueWork(()->{
            assert supplier.get().getDirection() == NetworkDirection.PLAY_TO_SERVER;
            ServerPlayer spe = supplier.get().getSender();
            // Only from the world choice the server opened, and only into one of the mod's dimensions
            if (!(spe.f_36096_ instanceof ContainerSelectDimension) || !msg.dimension.startsWith(WitcherWorld.MODID + ":"))
                return;
            ResourceKey<Level> resourcekey = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(msg.dimension));
            ServerLevel newLevel = spe.f_19853_.m_7654_().m_129880_(resourcekey);
            // An id that passes the prefix check but names no level on this server ends the
            // handling here, with no teleport.
            if (newLevel == null)
                return;
            // Only the x and z of this position are used, because its height is replaced by the
            // level's top in the next step.
            BlockPos pos = newLevel.m_5452_(Heightmap.Types.WORLD_SURFACE, spe.m_20097_());

            // Start at the top of the level and descend until the block below has a sturdy face
            pos = down(new BlockPos(pos.m_123341_(), newLevel.m_141928_(), pos.m_123343_()), newLevel.m_141937_(), (p) -> {
                return !newLevel.m_8055_(p.m_7495_()).m_60838_(newLevel, p);
            });

            // Don't land the player inside a fluid
            if(newLevel.m_8055_(pos).m_60713_(Blocks.f_49991_) || newLevel.m_8055_(pos).m_60713_(Blocks.f_49990_)){
                newLevel.m_7731_(pos, Blocks.f_50652_.m_49966_(), 2);
            }

            spe.m_8999_(spe.f_19853_.m_7654_().m_129880_(resourcekey), 
                pos.m_123341_()+0.5D, 
                pos.m_123342_()+1, 
                pos.m_123343_()+0.5D, 
                0, 
                0);
        });

        supplier.get().setPacketHandled(true);
    }

    // Moves down from pos while the condition holds, stopping at minY
    public static BlockPos down(BlockPos pos, int minY, Predicate<BlockPos> condition) {
        // If pos already fails the condition it is returned unchanged; otherwise at least one step
        // down is taken before minY is checked. Example with minY -64: a condition true from y 100
        // down to 65 and false at 64 returns y 64, and a condition true everywhere stops at y -64.
        if (!condition.test(pos)) {
            return pos;
        } else {
            BlockPos blockPos;
            for(blockPos = pos.m_7495_(); blockPos.m_123342_() > minY && condition.test(blockPos); blockPos = blockPos.m_7495_()) {
            }
    
            return blockPos;
        }
    }
}
