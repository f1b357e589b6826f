// Stand-in for Minecraft's BlockStateProvider: only what this mod calls (one fixed state).
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.state.BlockState;

public class BlockStateProvider {
    private final BlockState state;
    private BlockStateProvider(BlockState state) { this.state = state; }
    // simple
    public static BlockStateProvider m_191384_(BlockState state) { return new BlockStateProvider(state); }
}
