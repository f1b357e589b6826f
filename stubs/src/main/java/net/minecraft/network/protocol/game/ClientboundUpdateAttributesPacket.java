// Stand-in for Minecraft's ClientboundUpdateAttributesPacket: only what this mod calls.
package net.minecraft.network.protocol.game;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class ClientboundUpdateAttributesPacket implements Packet<Object> {
    private final int entityId;
    private final List<AttributeInstance> attributes;
    public ClientboundUpdateAttributesPacket(int entityId, Collection<AttributeInstance> attributes) {
        this.entityId = entityId;
        // Live instances are kept; Minecraft snapshots each attribute's values at construction.
        this.attributes = new ArrayList<>(attributes);
    }
}
