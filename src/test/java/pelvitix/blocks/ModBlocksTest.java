/*
 * Checks that using a Yrden place of power grants YRDEN_INTENSIFY: the block's default state is
 * put into the host level and the block's use handler is called directly as the host player.
 */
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
    void usingAPlaceOfPowerGivesItsIntensifyEffect() throws Exception {
        ExampleHost host = ExampleHost.start();
        BlockPos pos = new BlockPos(12, 64, 10);
        BlockState state = ModBlocks.YRDEN_PLACE.get().m_49966_();
        host.level.m_46597_(pos, state);
        // The hit result argument is null, so the handler has to succeed without one.
        assertEquals(InteractionResult.SUCCESS, state.m_60734_().m_6227_(state, host.level, pos, host.player, InteractionHand.MAIN_HAND, null));
        assertTrue(host.player.m_21023_(ModMobEffect.YRDEN_INTENSIFY.get()));
    }
}
