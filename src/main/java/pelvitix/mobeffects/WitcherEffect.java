package pelvitix.mobeffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * An effect that only marks its bearer, or changes it through attribute modifiers.
 */
public class WitcherEffect extends MobEffect {
    public WitcherEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
