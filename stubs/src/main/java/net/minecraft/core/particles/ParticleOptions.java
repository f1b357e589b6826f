// Stand-in for Minecraft's ParticleOptions: only what this mod reaches.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
