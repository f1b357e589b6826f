package pelvitix.mobeffects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Bleeding and poison: the bearer loses one health each second, faster at higher amplifiers.
 */
public class DamageOverTimeEffect extends WitcherEffect {
    public DamageOverTimeEffect(int color) {
        super(MobEffectCategory.HARMFUL, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        entity.m_6469_(DamageSource.f_19319_, 1.0F);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        int interval = 20 >> Math.min(amplifier, 4);
        return interval <= 0 || duration % interval == 0;
    }
}
