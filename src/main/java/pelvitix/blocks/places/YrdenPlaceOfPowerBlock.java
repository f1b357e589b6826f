/*
 * Pairs each placed block with a TileYrdenPlaceOfPower: it builds the tile, supplies a ticker that
 * forwards to the tile's static tick, and on interaction passes the player to the tile's use. The
 * block keeps no state itself, so the YRDEN_PLACE_OF_POWER tile type links creation, ticking and
 * interaction.
 */
package pelvitix.blocks.places;

import pelvitix.blocks.ModTileEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class YrdenPlaceOfPowerBlock extends PlaceOfPowerBlock {

	public YrdenPlaceOfPowerBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/**
	 * Builds a fresh tile bound to the same position and state this block was given.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
		return new TileYrdenPlaceOfPower(pPos, pState);
	}

	/**
	 * The lambda casts blindly to TileYrdenPlaceOfPower, so it relies on receiving only entities
	 * of the YRDEN_PLACE_OF_POWER type passed beside the requested one.
	 */
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
		return m_152132_(pBlockEntityType,
				ModTileEntity.YRDEN_PLACE_OF_POWER.get(),
				(pLevel1, pPos, pState1, pBlockEntity) ->
						TileYrdenPlaceOfPower.tick(pLevel1,
								pPos,
								pState1,
								(TileYrdenPlaceOfPower) pBlockEntity));
	}

	@Override
	public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
		TileYrdenPlaceOfPower tile = (TileYrdenPlaceOfPower) pLevel.m_7702_(pPos);
		// With no tile at the position the player gets nothing, yet the result below is unchanged.
		if (tile != null) {
			tile.use(pPlayer);
		}

		// SUCCESS comes back whatever the hand or hit, since neither is read.
		return InteractionResult.SUCCESS;
	}

}
