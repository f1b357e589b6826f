/*
 * Two-block post made of a lower DeerPostBlock, which owns a DeerPostBlockEntity and a FACING
 * value, and an invisible DeerBlockComponent stacked on top of it. Placement is refused unless the
 * position above is Blocks.f_50016_. Once placed, m_6402_ fills that position with the component.
 * Survival depends on the block below carrying one of four block tags. Removal is linked both
 * ways: the post clears a component above it, and the component clears whatever is below it.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.DeerPostBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class DeerPostBlock extends BaseEntityBlock {
    /**
     * Sizes are in sixteenths of a block: a 2 by 2 column from 7 to 9 on x and z that fills the
     * full height, 0 to 16.
     */
    public static final VoxelShape SHAPE_BASE = Block.m_49796_(7.0D, 0.0D, 7.0D, 9.0D, 16.0D, 9.0D);
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public DeerPostBlock(Properties properties) {
        super(properties);
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH));
    }

    public BlockState m_5573_(BlockPlaceContext p_196258_1_) {
        // No state, so no placement, when the component's position above is not free.
        if (!p_196258_1_.m_43725_().m_8055_(p_196258_1_.m_8083_().m_7494_()).m_60713_(Blocks.f_50016_))
            return null;
        return this.m_49966_().m_61124_(FACING, p_196258_1_.m_8125_().m_122427_());
    }



    /**
     * Rotating maps the stored FACING through rot; FACING is the only property, so nothing else
     * changes.
     */
    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
        // Both the component and the superclass call are skipped when the position above is not
        // Blocks.f_50016_; flag 3 both updates neighbours and sends the change to clients.
        if (level.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_50016_)) {
            level.m_7731_(pos.m_7494_(), ModBlocks.DEER_POST_COMPONENT.get().m_49966_(), 3);
            super.m_6402_(level, pos, pState, pPlacer, pStack);
        }
    }

                                        /**
                                         * All three shape overrides return SHAPE_BASE, so every
                                         * shape query on the post uses the same thin column.
                                         */
                                        @Override
    public VoxelShape m_7952_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
            return SHAPE_BASE;
        }

                                            @Override
    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
            return SHAPE_BASE;
        }

                                                @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
            return SHAPE_BASE;
        }

    /**
     * Registers FACING on the state definition; the m_61124_ calls on FACING elsewhere in the
     * class depend on it.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> p_206840_1_) {
        p_206840_1_.m_61104_(FACING);
    }

    /**
     * ENTITYBLOCK_ANIMATED means no baked block model is drawn for this state.
     */
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // The lambda casts the block entity to DeerPostBlockEntity and forwards all four arguments
        // to its static tick, paired with the ModTileEntity.DEER_POST type.
        return m_152132_(pBlockEntityType, ModTileEntity.DEER_POST.get(), (p_155988_, p_155989_, p_155990_, p_155991_) -> DeerPostBlockEntity.tick(p_155988_, p_155989_, p_155990_, (DeerPostBlockEntity) p_155991_));
    }

    /**
     * Survives only with a non-f_50016_ block below that also passes mayPlaceOn; for example, a
     * block below carrying none of the four tags gives false.
     */
    public boolean m_7898_(BlockState p_196260_1_, LevelReader p_196260_2_, BlockPos p_196260_3_) {
        BlockPos blockpos = p_196260_3_.m_7495_();
        if (p_196260_2_.m_8055_(blockpos).m_60713_(Blocks.f_50016_)) {
            return false;
        } else {
            return this.mayPlaceOn(p_196260_2_.m_8055_(blockpos), p_196260_2_, blockpos);
        }

    }

    /**
     * True when the state carries any one of the four BlockTags; worldIn and pos are not read.
     */
    protected boolean mayPlaceOn(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return state.m_204336_(BlockTags.f_144274_) || state.m_204336_(BlockTags.f_13061_) || state.m_204336_(BlockTags.f_13090_) || state.m_204336_(BlockTags.f_13091_);
    }

    @Override
    public void m_6786_(LevelAccessor p_49849_, BlockPos p_49850_, BlockState p_49851_) {
        // The superclass runs first, then the position above is checked; only a
        // DEER_POST_COMPONENT there is removed, with false so it drops nothing, and any other
        // block is left alone.
        super.m_6786_(p_49849_, p_49850_, p_49851_);
        // Clears the position above when the upper component stands there, so it goes with the
        // post.
        if (p_49849_.m_8055_(p_49850_.m_7494_()).m_60713_(ModBlocks.DEER_POST_COMPONENT.get()))
            p_49849_.m_46961_(p_49850_.m_7494_(), false);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new DeerPostBlockEntity(pPos, pState);
    }

    // Second block part
    public static class DeerBlockComponent extends Block {
        /**
         * The upper part is 13 sixteenths tall, so post and component together stand 29 sixteenths
         * on the same 7 to 9 footprint.
         */
        public static final VoxelShape SHAPE_BASE = Block.m_49796_(7.0D, 0.0D, 7.0D, 9.0D, 13.0D, 9.0D);

        public DeerBlockComponent(Properties pProperties) {
            super(pProperties);
        }

        @Override
        public VoxelShape m_7952_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
            return SHAPE_BASE;
        }

        @Override
        public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
            return SHAPE_BASE;
        }
        @Override
        public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
            return SHAPE_BASE;
        }

        @Override
        public RenderShape m_7514_(BlockState pState) {
            // Draws nothing of its own; the shapes above still apply to it.
            return RenderShape.INVISIBLE;
        }

        @Override
        public void m_6786_(LevelAccessor pLevel, BlockPos pPos, BlockState pState) {
            super.m_6786_(pLevel, pPos, pState);
            // Removes whatever is at the position below, without checking its type and without
            // drops, which takes the post away when the component is destroyed.
            pLevel.m_46961_(pPos.m_7495_(), false);
        }
    }
}
