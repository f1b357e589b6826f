// Stand-in for Minecraft's BlockPos: only what this mod calls.
package net.minecraft.core;

import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.world.phys.AABB;

public class BlockPos {
    private final int x, y, z;
    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public int m_123341_() { return x; } // getX
    public int m_123342_() { return y; } // getY
    public int m_123343_() { return z; } // getZ
    public BlockPos m_7494_() { return new BlockPos(x, y + 1, z); } // above
    public BlockPos m_121945_(Direction d) { return new BlockPos(x + d.m_122429_(), y + d.m_122430_(), z + d.m_122431_()); } // relative
    public BlockPos m_7495_() { return new BlockPos(x, y - 1, z); } // below
    public BlockPos m_122012_() { return new BlockPos(x, y, z - 1); } // north
    public BlockPos m_122019_() { return new BlockPos(x, y, z + 1); } // south
    public BlockPos m_122024_() { return new BlockPos(x - 1, y, z); } // west
    public BlockPos m_122029_() { return new BlockPos(x + 1, y, z); } // east
    /**
     * Each position here is a new BlockPos; Minecraft's stream hands out one mutable cursor that
     * changes as the stream advances.
     */
    public static Stream<BlockPos> m_121921_(AABB box) { // betweenClosedStream
        int x0 = (int) Math.floor(box.f_82288_), y0 = (int) Math.floor(box.f_82289_), z0 = (int) Math.floor(box.f_82290_);
        int x1 = (int) Math.floor(box.f_82291_), y1 = (int) Math.floor(box.f_82292_), z1 = (int) Math.floor(box.f_82293_);
        return IntStream.rangeClosed(x0, x1).boxed().flatMap(i -> IntStream.rangeClosed(y0, y1).boxed()
                .flatMap(j -> IntStream.rangeClosed(z0, z1).mapToObj(k -> new BlockPos(i, j, k))));
    }
    @Override public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    @Override public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
