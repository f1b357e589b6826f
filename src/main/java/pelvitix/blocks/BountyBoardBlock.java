/*
 * Block that owns a TileBountyBoard block entity, may add contracts to it, and opens its menu for
 * server players. m_213898_ can call addContract on the board before handing on to the superclass.
 * m_6227_ calls sync on the board and then opens the screen, sending the block position as extra
 * data. Both paths cast the block entity at pos to TileBountyBoard, the type m_142194_ creates for
 * this block.
 */
package pelvitix.blocks;

import pelvitix.PlayerEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class BountyBoardBlock extends BaseEntityBlock {
    public BountyBoardBlock(Properties properties) {
        super(properties);
    }

    public boolean m_6724_(BlockState state) {
        return true;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Gated by PlayerEvents.probably(15); when it returns false, no contract is added and only
        // the superclass call runs.
        if (PlayerEvents.probably(15)){
            var tile = (TileBountyBoard) level.m_7702_(pos);
            if (tile != null) {
                tile.addContract();
            }
        }

        super.m_213898_(state, level, pos, random);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
            // With level.f_46443_ set it reports SUCCESS at once, so sync and the screen only
            // happen on the other branch.
            if (level.f_46443_) {
                return InteractionResult.SUCCESS;
            } else {
                MenuProvider containerProvider = this.m_7246_(state, level, pos);
                if (containerProvider != null) {
                    // NetworkHooks.openScreen takes a ServerPlayer, so any other Player gets FAIL.
                    if (!(player instanceof ServerPlayer)) {
                        return InteractionResult.FAIL;
                    } else {
                        var tile = (TileBountyBoard) level.m_7702_(pos);
                        tile.sync();
                        // The consumer writes pos into the extra data that openScreen sends along,
                        // so the receiving side can find this board.
                        NetworkHooks.openScreen((ServerPlayer) player, containerProvider, ((packetBuffer) -> {
                            packetBuffer.m_130064_(pos);
                        }));
                        return InteractionResult.SUCCESS;
                    }
                } else {
                    return InteractionResult.SUCCESS;
                }
            }
        }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new TileBountyBoard(pPos, pState);
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
