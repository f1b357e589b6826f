/*
 * A WitcherParticle with a lifetime of 24. Provider hands its constructor to the base Provider, so
 * the engine builds one per spawn from the provider's sprite set.
 */
package pelvitix.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

public class FireExplosion extends WitcherParticle {
    protected FireExplosion(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, SpriteSet sprites) {
        super(level, x, y, z, dx, dy, dz, sprites, 24);
    }

    public static class Provider extends WitcherParticle.Provider {
        public Provider(SpriteSet sprites) {
            super(sprites, FireExplosion::new);
        }
    }
}
