package pelvitix.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import pelvitix.example.ExampleHost;
import pelvitix.mobeffects.ModMobEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class ModBlocksTest {
    @Test
    void aRandomTickAddsAContractThatSurvivesSaving() throws Exception {
        ExampleHost host = ExampleHost.start();
        BlockPos pos = new BlockPos(10, 64, 10);
        BlockState state = ModBlocks.BOUNTYBOARDBLOCK.get().m_49966_();
        host.level.m_46597_(pos, state);
        TileBountyBoard board = (TileBountyBoard) host.level.m_7702_(pos);
        for (int tick = 0; tick < 300 && !board.Contracts.contains(1); tick++) {
            ModBlocks.BOUNTYBOARDBLOCK.get().m_213898_(state, host.level, pos, host.level.f_46441_);
        }
        assertEquals(1, board.Contracts.getInt(0));
        board.diffContracts.set(0, 2);
        TileBountyBoard loaded = new TileBountyBoard(pos, state);
        loaded.m_142466_(board.m_187482_());
        assertEquals(board.Contracts, loaded.Contracts);
        assertEquals(board.diffContracts, loaded.diffContracts);
    }

    @Test
    void usingAPlaceOfPowerGivesItsIntensifyEffect() throws Exception {
        ExampleHost host = ExampleHost.start();
        BlockPos pos = new BlockPos(12, 64, 10);
        BlockState state = ModBlocks.YRDEN_PLACE.get().m_49966_();
        host.level.m_46597_(pos, state);
        assertEquals(InteractionResult.SUCCESS, state.m_60734_().m_6227_(state, host.level, pos, host.player, InteractionHand.MAIN_HAND, null));
        assertTrue(host.player.m_21023_(ModMobEffect.YRDEN_INTENSIFY.get()));
    }
}
