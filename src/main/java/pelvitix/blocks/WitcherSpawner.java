package pelvitix.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.Level;

/**
 * The spawner a witcher spawner runs. Mobs it spawns are not tagged "entityFromSpawner", so they
 * give full experience (PlayerEvents).
 */
public class WitcherSpawner extends BaseSpawner {
    private final WitcherSpawnerBlockEntity blockEntity;

    public WitcherSpawner(WitcherSpawnerBlockEntity blockEntity) {
        this.blockEntity = blockEntity;
    }

    @Override
    public void m_142523_(Level level, BlockPos pos, int event) {
        level.m_7696_(pos, blockEntity.m_58900_().m_60734_(), event, 0);
    }
}
