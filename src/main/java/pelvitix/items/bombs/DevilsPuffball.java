/*
 * Throws a DevilsPuffballBomb when the item is used, puts the item on cooldown unless a full wolf
 * armor set is worn, and spends one item from the held stack.
 */
package pelvitix.items.bombs;

import pelvitix.entities.projectiles.bombs.DevilsPuffballBomb;
import pelvitix.items.armor.cat_school.WolfArmor;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DevilsPuffball extends Item {
    public DevilsPuffball (Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The projectile is created only when the level is not client-side.
        if (!level.f_46443_) {
            DevilsPuffballBomb devilsPuffball = new DevilsPuffballBomb(level, player);
            devilsPuffball.m_37446_(player.m_21120_(hand));
            // Launches along the player's view rotation with a -10 degree pitch offset, speed 0.7
            // and spread 1.0.
            devilsPuffball.m_37251_(player, player.m_146909_(), player.m_146908_(), -10.0F, 0.7F, 1.0F);
            level.m_7967_(devilsPuffball);
        }
        // A full wolf armor set removes the throw cooldown
        if (!WolfArmor.AllSetEquipped(player)) {
            // 200 ticks is ten seconds at 20 ticks per second.
            player.m_36335_().m_41524_(this, 200);
        }
        // Runs on both sides, so each throw spends one item.
        player.m_21120_(hand).m_41774_(1);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }
}
