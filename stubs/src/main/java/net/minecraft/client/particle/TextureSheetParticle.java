// Stand-in for Minecraft's TextureSheetParticle: a quad particle with size and sprites.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
    protected float f_107663_ = 0.1F; // quadSize
    protected SpriteSet sprites;
    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz) { super(level, x, y, z, dx, dy, dz); }
    public void m_108335_(SpriteSet sprites) { this.sprites = sprites; } // pickSprite
}
