// Stand-in for Minecraft's UseOnContext: only what this mod calls.
package net.minecraft.world.item.context;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
public class UseOnContext {
    private final Level level;
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack itemStack;
    private final BlockHitResult hitResult;
    public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
        this.level = level; this.player = player; this.hand = hand; this.itemStack = itemStack; this.hitResult = hitResult;
    }
    public Level m_43725_() { return level; } // getLevel
    public Player m_43723_() { return player; } // getPlayer
    public net.minecraft.core.Direction m_43719_() { return hitResult.m_82434_(); } // getClickedFace
    // a context for the given position, from another
    protected UseOnContext(UseOnContext from, BlockPos pos) {
        this(from.level, from.player, from.hand, from.itemStack, new BlockHitResult(from.hitResult.m_82450_(), from.hitResult.m_82434_(), pos, false));
    }
    public BlockPos m_8083_() { return hitResult.m_82425_(); } // getClickedPos
    public ItemStack m_43722_() { return itemStack; } // getItemInHand
    public Direction m_8125_() { // getHorizontalDirection, from the player's yaw
        if (player == null) return Direction.NORTH;
        int quarter = (int) Math.floor(player.m_146908_() / 90.0D + 0.5D) & 3;
        return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[quarter];
    }
}
