/*
 * Holds no data of its own and does two jobs for its block: use gives the interacting player a
 * QUEN_INTENSIFY effect, and the static tick, reached through the block's ticker, works on the
 * space above the block on every call.
 */
package pelvitix.blocks.places;

import pelvitix.blocks.ModTileEntity;
import pelvitix.mobeffects.ModMobEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TileQuenPlaceOfPower extends BlockEntity {

	/**
	 * Binds the entity to QUEN_PLACE_OF_POWER, the same type the block's ticker is built with,
	 * which the cast there depends on.
	 */
	public TileQuenPlaceOfPower(BlockPos pPos, BlockState pState) {
		super(ModTileEntity.QUEN_PLACE_OF_POWER.get(), pPos, pState);
	}

	/**
	 * 30000 ticks is 25 minutes at 20 ticks per second; amplifier 0 is level one, and the flags
	 * mean not ambient, particles hidden, icon shown.
	 */
	public void use(Player player){
		player.m_7292_(new MobEffectInstance(ModMobEffect.QUEN_INTENSIFY.get(), 30000, 0, false, false, true));
	}

	// Keeps the block above clear: liquids are replaced with air, anything else is broken
	public static void tick(Level world, BlockPos pos, BlockState state, TileQuenPlaceOfPower place) {
		if (world.m_8055_(pos.m_7494_()).m_60734_() instanceof LiquidBlock) {
			world.m_46597_(pos.m_7494_(), Blocks.f_50016_.m_49966_());
		} else {
			world.m_46961_(pos.m_7494_(), true);
		}
	}

	/**
	 * Writes nothing extra, since the tile has no fields to save.
	 */
	@Override
	protected void m_183515_(CompoundTag pTag) {
		super.m_183515_(pTag);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
	}
}
