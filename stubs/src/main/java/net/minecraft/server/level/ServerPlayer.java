// Stand-in for Minecraft's ServerPlayer: only what this mod calls.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    public ServerGamePacketListenerImpl f_8906_; // connection
    private ResourceKey<Level> respawnDimension;
    private BlockPos respawnPosition;
    private float respawnAngle;
    private boolean respawnForced;
    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        this.server = server;
        this.f_8906_ = new ServerGamePacketListenerImpl(new net.minecraft.network.Connection(this), this);
        this.f_8941_ = new ServerPlayerGameMode(this);
    }
    public final ServerPlayerGameMode f_8941_; // gameMode
    // teleportTo: into another level, the player leaves the old one and Forge hears of the change
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        ServerLevel from = (ServerLevel) this.f_19853_;
        this.m_6034_(x, y, z);
        this.m_146922_(yRot);
        this.m_146926_(xRot);
        if (from == level) return;
        from.m_143261_(this);
        level.m_7967_(this);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerChangedDimensionEvent(this));
    }
    public ResourceKey<Level> m_8963_() { return respawnDimension; } // getRespawnDimension
    public BlockPos m_8961_() { return respawnPosition; } // getRespawnPosition
    /**
     * The sendMessage argument is ignored here, whereas Minecraft's setRespawnPosition tells the
     * player the spawn point was set when it is true and the point changes.
     */
    public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) { // setRespawnPosition
        this.respawnDimension = dimension;
        this.respawnPosition = pos;
        this.respawnAngle = angle;
        this.respawnForced = forced;
    }
}
