/*
 * A WitcherParticle with a lifetime of 16. IgniProvider hands its constructor to the base
 * Provider, so the engine builds one per spawn from the provider's sprite set.
 */
package pelvitix.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

public class IgniParticle extends WitcherParticle {
    protected IgniParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, SpriteSet sprites) {
        super(level, x, y, z, dx, dy, dz, sprites, 16);
    }

    public static class IgniProvider extends WitcherParticle.Provider {
        public IgniProvider(SpriteSet sprites) {
            super(sprites, IgniParticle::new);
        }
    }
}
