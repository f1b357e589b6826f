// Stand-in for Minecraft's ServerPlayerGameMode: what a player's clicks do to blocks, entities and items.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;
    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
    // useItemOn: Forge's right-click event, then the block's use, else the held item's use on the block
    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hit.m_82425_()))) return InteractionResult.PASS;
        BlockState state = level.m_8055_(hit.m_82425_());
        if (!(player.m_6047_() && !stack.m_41619_())) {
            InteractionResult result = state.m_60734_().m_6227_(state, level, hit.m_82425_(), player, hand, hit);
            if (result != InteractionResult.PASS) return result;
        }
        return stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().m_6225_(new UseOnContext(level, player, hand, stack, hit));
    }
    // interact with an entity: Forge's entity interact event, then the entity's own answer
    public InteractionResult interact(Entity target, InteractionHand hand) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, target))) return InteractionResult.SUCCESS;
        InteractionResult result = target.m_6096_(player, hand);
        ItemStack stack = player.m_21120_(hand);
        if (result == InteractionResult.PASS && !stack.m_41619_() && target instanceof net.minecraft.world.entity.LivingEntity living)
            result = stack.m_41720_().m_6880_(stack, player, living, hand);
        return result;
    }
    // destroyBlock: the block is removed, then told it was destroyed
    public boolean m_9280_(BlockPos pos) {
        BlockState state = player.f_19853_.m_8055_(pos);
        if (state.m_60795_() || !player.f_19853_.m_7731_(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 3)) return false;
        state.m_60734_().m_6786_(player.f_19853_, pos, state);
        return true;
    }
}
