// Stand-in for Minecraft's HorizontalDirectionalBlock: only what this mod calls.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public abstract class HorizontalDirectionalBlock extends Block {
    public static final DirectionProperty f_54117_ = new DirectionProperty("facing", List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST)); // FACING
    protected HorizontalDirectionalBlock(Properties properties) { super(properties); }
}
