// Stand-in for Minecraft's BaseEntityBlock: only what this mod calls or overrides.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseEntityBlock extends Block {
    protected BaseEntityBlock(Properties properties) { super(properties); }
    // newBlockEntity: none unless a subclass makes one
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return null; }
    // getTicker: none unless a subclass gives one
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) { return null; }
    // createTickerHelper
    @SuppressWarnings("unchecked")
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> m_152132_(BlockEntityType<A> actual, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) {
        return expected == actual ? (BlockEntityTicker<A>) ticker : null;
    }
    // getMenuProvider
    @Override public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
        return level.m_7702_(pos) instanceof MenuProvider m ? m : null;
    }
}
