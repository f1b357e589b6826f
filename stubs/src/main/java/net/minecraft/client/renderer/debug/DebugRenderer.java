// Stand-in for Minecraft's DebugRenderer: no world picking, so no entity is targeted.
package net.minecraft.client.renderer.debug;

import java.util.Optional;
import net.minecraft.world.entity.Entity;

public class DebugRenderer {
    public static Optional<Entity> m_113448_(Entity entity, int range) { return Optional.empty(); } // getTargetedEntity
}
