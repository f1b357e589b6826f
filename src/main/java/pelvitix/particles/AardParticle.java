/*
 * A WitcherParticle with a lifetime of 12. AardProvider hands its constructor to the base
 * Provider, so the engine builds one per spawn from the provider's sprite set.
 */
package pelvitix.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

public class AardParticle extends WitcherParticle {
    protected AardParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, SpriteSet sprites) {
        super(level, x, y, z, dx, dy, dz, sprites, 12);
    }

    public static class AardProvider extends WitcherParticle.Provider {
        public AardProvider(SpriteSet sprites) {
            super(sprites, AardParticle::new);
        }
    }
}
