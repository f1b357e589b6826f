package pelvitix.blocks;

import net.minecraft.world.level.block.Block;

/**
 * A thin layer on water, tinted by the biome's water color (ModColorProvider).
 */
public class WaterCarpet extends Block {
    public WaterCarpet(Properties properties) {
        super(properties);
    }
}
