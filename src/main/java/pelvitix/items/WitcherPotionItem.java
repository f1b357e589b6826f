/*
 * Turns a fixed list of effect templates into an item that is drunk. m_7203_ calls m_6672_ with
 * the hand and returns the held stack. m_8105_ and m_6164_ set the use length and the drink
 * animation. m_5922_ applies the effects and shrinks the stack.
 */
package pelvitix.items;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * A witcher potion: drunk like a vanilla potion, it applies its effects when finished.
 */
public class WitcherPotionItem extends Item {
    /**
     * Templates shared by every stack of this item; only copies of them are ever applied.
     */
    private final List<MobEffectInstance> effects;

    public WitcherPotionItem(Properties properties, List<MobEffectInstance> effects) {
        super(properties);
        this.effects = effects;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Effects are added only when the level's f_46443_ is false, but the stack shrink below
        // runs either way.
        if (!level.f_46443_) {
            for (MobEffectInstance effect : effects) {
                // A fresh instance per application, so the entity never holds one of the shared
                // templates.
                entity.m_7292_(new MobEffectInstance(effect));
            }
        }
        // A non-player entity always uses one up; a player does unless m_150110_().f_35937_ is
        // true.
        if (!(entity instanceof Player player) || !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return stack;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }
}
