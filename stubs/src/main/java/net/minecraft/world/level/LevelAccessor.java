// Stand-in for Minecraft's LevelAccessor: only what this mod calls.
package net.minecraft.world.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader {
    // setBlock
    boolean m_7731_(BlockPos pos, BlockState state, int flags);
    // destroyBlock
    boolean m_46961_(BlockPos pos, boolean drop);
    // players
    List<? extends Player> m_6907_();
    // getServer
    MinecraftServer m_7654_();
}
