/*
 * Owns one WitcherSpawner built around itself, sets its entity at construction, sends each tick to
 * the server or client path by the level's type, and hands its saved data to the spawner on load
 * and save.
 */
package pelvitix.blocks;

import pelvitix.entities.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The witcher spawner's block entity: it runs its WitcherSpawner, which spawns drowners by
 * default.
 */
public class WitcherSpawnerBlockEntity extends BlockEntity {
    /**
     * Built with this block entity, so the spawner can reach its block state when it sends block
     * events.
     */
    private final WitcherSpawner spawner = new WitcherSpawner(this);

    public WitcherSpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(ModTileEntity.WITCHER_SPAWNER.get(), pos, state);
        // Set at construction, so a newly placed spawner has an entity before any tag is loaded.
        spawner.m_45462_(ModEntities.DROWNED.get());
    }

    public WitcherSpawner getSpawner() {
        return spawner;
    }

    /**
     * Server levels take one spawner method and any other level the other, so the same tick call
     * works on both sides.
     */
    public void tick(Level level, BlockPos pos) {
        if (level instanceof ServerLevel serverLevel) {
            spawner.m_151311_(serverLevel, pos);
        } else {
            spawner.m_151319_(level, pos);
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        spawner.m_151328_(f_58857_, f_58858_, tag);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        spawner.m_186381_(tag);
    }
}
