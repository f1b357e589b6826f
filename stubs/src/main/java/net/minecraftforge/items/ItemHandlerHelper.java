// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public class ItemHandlerHelper {
    // puts the stack in the inventory, dropping what does not fit at the player's feet
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        if (!player.m_36356_(stack) && !stack.m_41619_())
            player.f_19853_.m_7967_(new ItemEntity(player.f_19853_, player.m_20185_(), player.m_20186_(), player.m_20189_(), stack));
    }
}
