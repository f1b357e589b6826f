/*
 * A block whose state creates a WitcherSpawnerBlockEntity and ticks it through that entity's tick
 * on both sides; it renders as its regular model.
 */
package pelvitix.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The witcher spawner block: its block entity runs a WitcherSpawner.
 */
public class WitcherMobSpawner extends BaseEntityBlock {
    public WitcherMobSpawner(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new WitcherSpawnerBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The ticker is tied to the witcher spawner type, and the lambda passes only the level and
        // position, leaving the block entity to choose between server and client work.
        return m_152132_(type, ModTileEntity.WITCHER_SPAWNER.get(),
                (level1, pos, state1, spawner) -> spawner.tick(level1, pos));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
