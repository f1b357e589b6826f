// Stand-in for Minecraft's PoiTypes: only what this mod calls.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class PoiTypes {
    public static Set<BlockState> m_218073_(Block block) { return Set.of(block.m_49966_()); } // getBlockStates
}
