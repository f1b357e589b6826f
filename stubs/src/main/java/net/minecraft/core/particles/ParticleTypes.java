// Stand-in for Minecraft's ParticleTypes: only the constants this mod reads.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123756_ = new SimpleParticleType(false);
    public static final SimpleParticleType f_123797_ = new SimpleParticleType(false); // CRIT
    public static final SimpleParticleType f_123813_ = new SimpleParticleType(true);
}
