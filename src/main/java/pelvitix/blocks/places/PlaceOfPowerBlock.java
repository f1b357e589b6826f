package pelvitix.blocks.places;

import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A place of power: its block entity gives the sign's intensify effect when used and keeps the
 * block above it clear.
 */
public abstract class PlaceOfPowerBlock extends BaseEntityBlock {
    public PlaceOfPowerBlock(Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
