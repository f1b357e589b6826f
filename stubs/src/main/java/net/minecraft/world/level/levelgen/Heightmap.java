// Stand-in for Minecraft's Heightmap: only what this mod calls.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types { WORLD_SURFACE_WG, WORLD_SURFACE, MOTION_BLOCKING_NO_LEAVES }
}
