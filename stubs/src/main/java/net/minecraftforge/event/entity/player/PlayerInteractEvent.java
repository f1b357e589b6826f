// Stand-in for Forge's PlayerInteractEvent with its EntityInteract and RightClickBlock events.
package net.minecraftforge.event.entity.player;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
/**
 * No hand, face or logical side here, unlike Forge's.
 */
public class PlayerInteractEvent extends PlayerEvent {
    private final BlockPos pos;
    public PlayerInteractEvent(Player player, BlockPos pos) { super(player); this.pos = pos; }
    public BlockPos getPos() { return pos; }
    public Level getLevel() { return getEntity().f_19853_; }
    @Override public boolean isCancelable() { return true; }
    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;
        public EntityInteract(Player player, Entity target) { super(player, target.m_20183_()); this.target = target; }
        public Entity getTarget() { return target; }
    }
    /**
     * No hit result or block and item use results here.
     */
    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(Player player, BlockPos pos) { super(player, pos); }
    }
}
