/*
 * Deer post block entity that gives GeckoLib one animation factory per instance and registers no
 * animation controllers on it. Its static tick checks the block state at the post's position; when
 * that m_60710_ check fails, it passes the position from m_7494_ and then the post's own position
 * to m_46961_ with true.
 */
package pelvitix.blocks.tile;

import pelvitix.blocks.ModTileEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class DeerPostBlockEntity  extends BlockEntity implements IAnimatable {

    private final AnimationFactory manager = GeckoLibUtil.createFactory(this);


    public DeerPostBlockEntity(BlockPos pos, BlockState state) {
        // The type comes from the ModTileEntity.DEER_POST registry entry and is cast raw to fit
        // the super constructor's parameter.
        super((BlockEntityType) ModTileEntity.DEER_POST.get(), pos, state);
    }
    @Override
    public void registerControllers(AnimationData data) {
    }


    public static void tick(Level level, BlockPos blockPos, BlockState blockState, DeerPostBlockEntity entity) {
        if(!blockState.m_60710_(level, blockPos)) {
            level.m_46961_(blockPos.m_7494_(), true);
            level.m_46961_(blockPos, true);
        }

    }

    @Override
    public AnimationFactory getFactory() {
        return this.manager;
    }
}
