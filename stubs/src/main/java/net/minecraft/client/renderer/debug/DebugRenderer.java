// Stand-in for Minecraft's DebugRenderer: only the pick of the entity an entity looks at.
package net.minecraft.client.renderer.debug;

import java.util.Optional;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class DebugRenderer {
    // getTargetedEntity: the nearest pickable entity on the view line from the eye, within range
    public static Optional<Entity> m_113448_(Entity entity, int range) {
        if (entity == null) return Optional.empty();
        Vec3 eye = entity.m_146892_();
        Vec3 view = entity.m_20252_(1.0F).m_82490_(range);
        EntityHitResult hit = ProjectileUtil.m_37287_(entity, eye, eye.m_82549_(view), entity.m_20191_().m_82369_(view).m_82400_(1.0D),
                target -> !target.m_5833_() && target.m_6087_(), (double) range * range);
        return hit == null ? Optional.empty() : Optional.of(hit.m_82443_());
    }
}
