package pelvitix.blocks;

import net.minecraft.world.level.block.Block;

/**
 * The drying rack: the herbalist's workstation (ModPOI).
 */
public class DryRackBlock extends Block {
    public DryRackBlock(Properties properties) {
        super(properties);
    }
}
