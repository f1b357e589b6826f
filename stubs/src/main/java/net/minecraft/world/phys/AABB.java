// Stand-in for Minecraft's AABB: only what this mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * Unlike Minecraft's AABB, this stub has no value equals or hashCode, so boxes with the same
 * bounds compare equal only when identical.
 */
public class AABB {
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_; // minX minY minZ maxX maxY maxZ
    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.f_82288_ = Math.min(x1, x2); this.f_82289_ = Math.min(y1, y2); this.f_82290_ = Math.min(z1, z2);
        this.f_82291_ = Math.max(x1, x2); this.f_82292_ = Math.max(y1, y2); this.f_82293_ = Math.max(z1, z2);
    }
    public AABB(BlockPos pos) { this(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1); }
    public AABB(Vec3 a, Vec3 b) { this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_); }
    // move
    public AABB m_82338_(BlockPos p) { return new AABB(f_82288_ + p.m_123341_(), f_82289_ + p.m_123342_(), f_82290_ + p.m_123343_(), f_82291_ + p.m_123341_(), f_82292_ + p.m_123342_(), f_82293_ + p.m_123343_()); }
    // expandTowards
    public AABB m_82369_(Vec3 v) {
        double x = v.f_82479_, y = v.f_82480_, z = v.f_82481_;
        return new AABB(f_82288_ + Math.min(x, 0), f_82289_ + Math.min(y, 0), f_82290_ + Math.min(z, 0), f_82291_ + Math.max(x, 0), f_82292_ + Math.max(y, 0), f_82293_ + Math.max(z, 0));
    }
    // inflate
    public AABB m_82400_(double d) { return new AABB(f_82288_ - d, f_82289_ - d, f_82290_ - d, f_82291_ + d, f_82292_ + d, f_82293_ + d); }
    // contains
    public boolean m_82390_(Vec3 v) { return v.f_82479_ >= f_82288_ && v.f_82479_ < f_82291_ && v.f_82480_ >= f_82289_ && v.f_82480_ < f_82292_ && v.f_82481_ >= f_82290_ && v.f_82481_ < f_82293_; }
}
