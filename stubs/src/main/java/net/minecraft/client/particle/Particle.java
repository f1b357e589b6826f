// Stand-in for Minecraft's Particle: position, speed, age and lifetime; moves without collisions.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected final ClientLevel level;
    public double x, y, z, xo, yo, zo;
    protected double f_107215_, f_107216_, f_107217_; // xd, yd, zd
    protected int age;
    protected int f_107225_ = 20; // lifetime
    protected boolean f_107219_ = true; // hasPhysics
    public boolean removed;
    protected Particle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        this.level = level; this.x = this.xo = x; this.y = this.yo = y; this.z = this.zo = z;
        this.f_107215_ = dx; this.f_107216_ = dy; this.f_107217_ = dz;
    }
    public void m_5989_() { // tick
        xo = x; yo = y; zo = z;
        if (age++ >= f_107225_) { removed = true; return; }
        x += f_107215_; y += f_107216_; z += f_107217_;
    }
    public abstract ParticleRenderType m_7556_(); // getRenderType
    protected int m_6355_(float partialTick) { return 0; } // getLightColor (no lighting)
}
