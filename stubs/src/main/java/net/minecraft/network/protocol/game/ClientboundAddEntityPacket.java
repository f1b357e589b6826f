// Stand-in for Minecraft's ClientboundAddEntityPacket: only what this mod calls.
package net.minecraft.network.protocol.game;

import java.util.UUID;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class ClientboundAddEntityPacket implements Packet<Object> {
    private final int id;
    private final UUID uuid;
    private final EntityType<?> type;
    private final double x, y, z;
    /**
     * Minecraft also records rotation, velocity and extra data; this stub drops them.
     */
    public ClientboundAddEntityPacket(Entity entity) {
        this.id = entity.m_19879_();
        this.uuid = entity.m_20148_();
        this.type = entity.m_6095_();
        this.x = entity.m_20185_();
        this.y = entity.m_20186_();
        this.z = entity.m_20189_();
    }
}
