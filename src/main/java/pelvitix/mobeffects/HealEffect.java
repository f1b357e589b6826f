package pelvitix.mobeffects;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Swallow: the bearer regains one health each second, faster at higher amplifiers.
 */
public class HealEffect extends WitcherEffect {
    public HealEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xe0b83a);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        entity.m_5634_(1.0F);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        int interval = 40 >> Math.min(amplifier, 5);
        return interval <= 0 || duration % interval == 0;
    }
}
