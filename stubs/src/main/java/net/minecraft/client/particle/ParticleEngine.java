// Stand-in for Minecraft's ParticleEngine: particles do nothing.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;

public class ParticleEngine {
    /**
     * Starts no emitter, unlike Minecraft's.
     */
    public void m_107329_(Entity entity, ParticleOptions particle) {} // createTrackingEmitter
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
