// Stand-in for Minecraft's ChunkPos: only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
    public final int f_45578_; // x
    public final int f_45579_; // z
    public ChunkPos(int x, int z) { this.f_45578_ = x; this.f_45579_ = z; }
    // getMiddleBlockPosition: the centre column of the 16x16 chunk at height y
    public BlockPos m_151394_(int y) { return new BlockPos((f_45578_ << 4) + 8, y, (f_45579_ << 4) + 8); }
}
