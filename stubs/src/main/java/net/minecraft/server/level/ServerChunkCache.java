// Stand-in for Minecraft's ServerChunkCache: only what this mod calls.
package net.minecraft.server.level;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ServerChunkCache {
    // broadcast: no client connections in the stand-in
    public void m_8394_(Entity entity, Packet<?> packet) {}
}
