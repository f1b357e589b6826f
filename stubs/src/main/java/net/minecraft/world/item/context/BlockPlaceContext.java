// Stand-in for Minecraft's BlockPlaceContext: only what this mod calls.
package net.minecraft.world.item.context;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
/**
 * getClickedPos gives the hit block itself, never Minecraft's neighbour on the clicked face.
 */
public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) { super(level, player, hand, itemStack, hitResult); }
    public BlockPlaceContext(UseOnContext context, net.minecraft.core.BlockPos pos) { super(context, pos); }
}
