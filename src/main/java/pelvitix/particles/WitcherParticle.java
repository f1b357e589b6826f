/*
 * Base for the mod's particles, whose subclasses fix only the lifetime. The nested Provider turns
 * a constructor reference into the ParticleProvider that the engine calls on each spawn. Each tick
 * runs the parent's step first, then damps velocity and size, and rendering uses a fixed light
 * value.
 */
package pelvitix.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * A short-lived glowing particle that drifts with its spawn speed, slows down and shrinks.
 */
public class WitcherParticle extends TextureSheetParticle {
    protected WitcherParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, SpriteSet sprites, int lifetime) {
        super(level, x, y, z, dx, dy, dz);
        // Writing the spawn velocity again after super keeps exactly the dx, dy and dz given.
        this.f_107215_ = dx;
        this.f_107216_ = dy;
        this.f_107217_ = dz;
        this.f_107225_ = lifetime;
        this.f_107219_ = false;
        this.m_108335_(sprites);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Velocity ×0.9 per tick, after super's step: about 0.35 of the spawn speed remains after
        // 10 ticks.
        this.f_107215_ *= 0.9D;
        this.f_107216_ *= 0.9D;
        this.f_107217_ *= 0.9D;
        // Size ×0.95 per tick, so a 12-tick particle ends near 0.54 of its starting size.
        this.f_107663_ *= 0.95F;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    protected int m_6355_(float partialTick) {
        // 0xF000F0 packs full block and sky light, so the particle draws at full brightness
        // wherever it is.
        return 0xF000F0;
    }

    /**
     * Has the same parameter list as the subclasses' constructors, so each Provider can take a
     * ::new reference.
     */
    public interface Factory {
        Particle create(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, SpriteSet sprites);
    }

    /**
     * Makes its particle from the sprites the particle engine hands in.
     */
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;
        private final Factory factory;

        public Provider(SpriteSet sprites, Factory factory) {
            this.sprites = sprites;
            this.factory = factory;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            // Builds a new particle on every call with the stored sprites; the type argument is
            // not used.
            return factory.create(level, x, y, z, dx, dy, dz, sprites);
        }
    }
}
