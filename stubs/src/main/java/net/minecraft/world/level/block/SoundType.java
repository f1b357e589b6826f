// Stand-in for Minecraft's SoundType: only what this mod calls.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56757_ = new SoundType(1.0F, 1.0F); // GRASS
    private final float volume, pitch;
    public SoundType(float volume, float pitch) { this.volume = volume; this.pitch = pitch; }
}
