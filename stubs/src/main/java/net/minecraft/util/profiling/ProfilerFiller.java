// Stand-in for Minecraft's ProfilerFiller: only what this mod reaches.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
}
