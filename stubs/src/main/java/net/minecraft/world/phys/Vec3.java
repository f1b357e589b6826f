// Stand-in for Minecraft's Vec3: only what this mod calls.
package net.minecraft.world.phys;

/**
 * Unlike Minecraft's Vec3, this stub overrides neither equals nor hashCode, so two vectors with
 * the same coordinates are equal only when they are the same object.
 */
public class Vec3 {
    public final double f_82479_; // x
    public final double f_82480_; // y
    public final double f_82481_; // z
    public Vec3(double x, double y, double z) { this.f_82479_ = x; this.f_82480_ = y; this.f_82481_ = z; }
    // scale
    public Vec3 m_82490_(double f) { return new Vec3(f_82479_ * f, f_82480_ * f, f_82481_ * f); }
    // subtract
    public Vec3 m_82492_(double x, double y, double z) { return m_82520_(-x, -y, -z); }
    // add
    public Vec3 m_82520_(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); }
    // add
    public Vec3 m_82549_(Vec3 v) { return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_); }
    // multiply
    public Vec3 m_82542_(double x, double y, double z) { return new Vec3(f_82479_ * x, f_82480_ * y, f_82481_ * z); }
    // dot
    public double m_82526_(Vec3 v) { return f_82479_ * v.f_82479_ + f_82480_ * v.f_82480_ + f_82481_ * v.f_82481_; }
    // normalize
    public Vec3 m_82541_() { double l = m_82553_(); return l < 1.0E-4D ? new Vec3(0, 0, 0) : new Vec3(f_82479_ / l, f_82480_ / l, f_82481_ / l); }
    // length
    public double m_82553_() { return Math.sqrt(m_82556_()); }
    // lengthSqr
    public double m_82556_() { return m_82526_(this); }
    // horizontalDistance
    public double m_165924_() { return Math.sqrt(f_82479_ * f_82479_ + f_82481_ * f_82481_); }
    // distanceTo
    public double m_82554_(Vec3 v) { return Math.sqrt(m_82557_(v)); }
    // distanceToSqr
    public double m_82557_(Vec3 v) { double dx = v.f_82479_ - f_82479_, dy = v.f_82480_ - f_82480_, dz = v.f_82481_ - f_82481_; return dx * dx + dy * dy + dz * dz; }
}
