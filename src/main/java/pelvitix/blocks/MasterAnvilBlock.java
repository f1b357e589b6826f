package pelvitix.blocks;

import net.minecraft.world.level.block.Block;

/**
 * The master anvil: the armor and weapon masters' workstation (ModPOI).
 */
public class MasterAnvilBlock extends Block {
    public MasterAnvilBlock(Properties properties) {
        super(properties);
    }
}
