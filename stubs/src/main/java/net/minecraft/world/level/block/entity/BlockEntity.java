// Stand-in for Minecraft's BlockEntity: only what this mod calls or overrides.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos f_58858_; // worldPosition
    protected Level f_58857_; // level
    private final BlockState blockState;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.f_58858_ = pos; this.blockState = state; }
    // getBlockPos
    public BlockPos m_58899_() { return f_58858_; }
    // getBlockState
    public BlockState m_58900_() { return blockState; }
    // getType
    public BlockEntityType<?> m_58903_() { return type; }
    // getLevel
    public Level m_58904_() { return f_58857_; }
    // setLevel
    public void m_142339_(Level level) { this.f_58857_ = level; }
    // setChanged: the stand-in keeps no chunk save state to mark
    public void m_6596_() {}
    // load: the base block entity keeps nothing of its own in the tag
    public void m_142466_(CompoundTag tag) {}
    // saveAdditional: the base block entity keeps nothing of its own in the tag
    protected void m_183515_(CompoundTag tag) {}
    // saveWithoutMetadata
    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
