// Stand-in for Minecraft's BushBlock: a plant that stands on grass, dirt or farmland and goes when its ground does.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class BushBlock extends Block {
    public BushBlock(Properties properties) { super(properties); }
    // mayPlaceOn
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) { return state.m_204336_(BlockTags.f_144274_) || state.m_60713_(Blocks.f_50093_); }
    // updateShape: air once it can no longer survive
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighbour, level, pos, neighbourPos);
    }
    // canSurvive: on a block that mayPlaceOn allows
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return m_6266_(level.m_8055_(pos.m_7495_()), level, pos.m_7495_()); }
}
