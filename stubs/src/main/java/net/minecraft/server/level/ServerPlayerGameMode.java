// Stand-in for Minecraft's ServerPlayerGameMode: what a player's clicks do to blocks, entities and items.
package net.minecraft.server.level;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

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
    // destroyBlock: the block is removed, then told it was destroyed; unless the player is creative, its loot table drops when the held item is correct for it
    public boolean m_9280_(BlockPos pos) {
        BlockState state = player.f_19853_.m_8055_(pos);
        if (state.m_60795_() || !player.f_19853_.m_7731_(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 3)) return false;
        state.m_60734_().m_6786_(player.f_19853_, pos, state);
        if (!player.m_7500_() && player.m_36298_(state)) dropLoot(pos, ForgeRegistries.BLOCKS.getKey(state.m_60734_()));
        return true;
    }
    // the block's loot table, data/<namespace>/loot_tables/blocks/<id>.json: one of each item entry of each pool, at the block
    private void dropLoot(BlockPos pos, ResourceLocation block) {
        InputStream in = block == null ? null : getClass().getClassLoader().getResourceAsStream("data/" + block.m_135827_() + "/loot_tables/blocks/" + block.m_135815_() + ".json");
        if (in == null) return;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            for (JsonElement pool : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("pools"))
                for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries"))
                    if (entry.getAsJsonObject().get("type").getAsString().equals("minecraft:item"))
                        player.f_19853_.m_7967_(new ItemEntity(player.f_19853_, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D,
                                new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.getAsJsonObject().get("name").getAsString())))));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
