// Stand-in for Minecraft's ProjectileUtil: only what this mod calls.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }
    /**
     * Unlike Minecraft, boxes are not grown by each entity's pick radius, so a hit must touch the
     * plain bounding box.
     */
    public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistSqr) { // getEntityHitResult
        double best = maxDistSqr;
        Entity hit = null;
        Vec3 hitPos = null;
        for (Entity e : shooter.f_19853_.m_45976_(Entity.class, box)) {
            if (e == shooter || !filter.test(e)) continue;
            AABB b = e.m_20191_();
            if (b.m_82390_(from)) {
                if (best >= 0.0D) { hit = e; hitPos = from; best = 0.0D; }
                continue;
            }
            double t = clip(b, from, to);
            if (t < 0.0D) continue;
            Vec3 p = new Vec3(from.f_82479_ + (to.f_82479_ - from.f_82479_) * t, from.f_82480_ + (to.f_82480_ - from.f_82480_) * t, from.f_82481_ + (to.f_82481_ - from.f_82481_) * t);
            double d = from.m_82557_(p);
            if (d < best) { hit = e; hitPos = p; best = d; }
        }
        return hit == null ? null : new EntityHitResult(hit, hitPos);
    }
    // getHitResult: the first solid block along this tick's motion (sampled every tenth of a block),
    // unless an entity is hit before it
    public static HitResult m_37294_(Entity projectile, Predicate<Entity> filter) {
        Vec3 motion = projectile.m_20184_();
        Vec3 from = projectile.m_20182_();
        Vec3 to = from.m_82549_(motion);
        int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() * 10.0D));
        for (int i = 1; i <= steps; i++) {
            Vec3 at = from.m_82549_(motion.m_82490_((double) i / steps));
            BlockPos pos = new BlockPos(Math.floor(at.f_82479_), Math.floor(at.f_82480_), Math.floor(at.f_82481_));
            // Any non-air block stops the path here, even one without collision, which Minecraft's
            // collider ray trace would pass through.
            if (!projectile.f_19853_.m_8055_(pos).m_60795_()) { to = at; break; }
        }
        EntityHitResult r = m_37287_(projectile, from, to, projectile.m_20191_().m_82369_(motion).m_82400_(1.0D), filter, Double.MAX_VALUE);
        if (r != null) return r;
        BlockPos pos = new BlockPos(Math.floor(to.f_82479_), Math.floor(to.f_82480_), Math.floor(to.f_82481_));
        if (projectile.f_19853_.m_8055_(pos).m_60795_()) return BlockHitResult.m_82426_(to, null, pos);
        // The face comes from the motion's main axis and the point may lie inside the block,
        // whereas Minecraft's ray trace reports the face and surface point actually reached.
        return new BlockHitResult(to, net.minecraft.core.Direction.m_122366_(-motion.f_82479_, -motion.f_82480_, -motion.f_82481_), pos, false);
    }
    private static double clip(AABB b, Vec3 from, Vec3 to) { // fraction of from->to where the segment enters the box, or -1
        double[] o = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] d = {to.f_82479_ - o[0], to.f_82480_ - o[1], to.f_82481_ - o[2]};
        double[] lo = {b.f_82288_, b.f_82289_, b.f_82290_};
        double[] hi = {b.f_82291_, b.f_82292_, b.f_82293_};
        double t0 = 0.0D, t1 = 1.0D;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9D) {
                if (o[i] < lo[i] || o[i] > hi[i]) return -1.0D;
                continue;
            }
            double a = (lo[i] - o[i]) / d[i], c = (hi[i] - o[i]) / d[i];
            t0 = Math.max(t0, Math.min(a, c));
            t1 = Math.min(t1, Math.max(a, c));
            if (t0 > t1) return -1.0D;
        }
        return t0;
    }
}
