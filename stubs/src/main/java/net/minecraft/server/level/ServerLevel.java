// Stand-in for Minecraft's ServerLevel: only what this mod calls.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel {
    private final ServerChunkCache chunkSource = new ServerChunkCache();
    private long dayTime;
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(dimension, false, server); }
    // setDayTime
    public void m_8615_(long time) { this.dayTime = time; }
    // tick
    public void m_8793_(java.util.function.BooleanSupplier hasTimeLeft) {
        dayTime++;
        tickLevel();
        randomTicks();
        sleep();
    }
    // random ticks: each randomly ticking block gets one with the chance of 3 in 4096 a tick
    // when every player of the level sleeps, the night passes: Forge's event names the new time
    private void sleep() {
        if (m_6907_().isEmpty() || !m_6907_().stream().allMatch(p -> p.m_5803_())) return;
        long next = dayTime + 24000L - dayTime % 24000L;
        net.minecraftforge.event.level.SleepFinishedTimeEvent event = new net.minecraftforge.event.level.SleepFinishedTimeEvent(this, next);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
        dayTime = event.getNewTime();
        m_6907_().forEach(p -> p.m_5796_());
    }
    private void randomTicks() {
        for (java.util.Map.Entry<net.minecraft.core.BlockPos, net.minecraft.world.level.block.state.BlockState> block : placedBlocks().entrySet())
            if (block.getValue().m_60734_().m_6724_(block.getValue()) && f_46441_.m_188503_(4096) < 3)
                block.getValue().m_60734_().m_213898_(block.getValue(), this, block.getKey(), f_46441_);
    }
    // getDayTime
    public long m_46468_() { return dayTime; }
    // getChunkSource
    public ServerChunkCache m_7726_() { return chunkSource; }
    // getEntity by UUID
    public Entity m_8791_(UUID uuid) {
        for (Entity e : m_142646_().m_142273_()) if (uuid.equals(e.m_20148_())) return e;
        return null;
    }
    // sendParticles: no particles in the stand-in, so no player receives any
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
}
