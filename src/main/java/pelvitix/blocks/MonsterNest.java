package pelvitix.blocks;

import net.minecraft.world.level.block.Block;

/**
 * A monster nest, broken only by a Dancing Star bomb.
 */
public class MonsterNest extends Block {
    public MonsterNest(Properties properties) {
        super(properties);
    }
}
