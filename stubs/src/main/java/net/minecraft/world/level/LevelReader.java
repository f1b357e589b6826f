// Stand-in for Minecraft's LevelReader: only what this mod calls.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
