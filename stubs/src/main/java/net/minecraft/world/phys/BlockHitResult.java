// Stand-in for Minecraft's BlockHitResult: only what this mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos pos;
    private final boolean miss;
    private final boolean inside;
    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) { this(false, location, direction, pos, inside); }
    private BlockHitResult(boolean miss, Vec3 location, Direction direction, BlockPos pos, boolean inside) {
        super(location); this.miss = miss; this.direction = direction; this.pos = pos; this.inside = inside;
    }
    // miss
    public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos pos) { return new BlockHitResult(true, location, direction, pos, false); }
    // getBlockPos
    public BlockPos m_82425_() { return pos; }
    public Direction m_82434_() { return direction; } // getDirection
    @Override public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
}
