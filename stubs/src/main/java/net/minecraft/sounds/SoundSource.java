// Stand-in for Minecraft's SoundSource: only the constants this mod reads.
package net.minecraft.sounds;

public enum SoundSource {
    NEUTRAL, PLAYERS
}
