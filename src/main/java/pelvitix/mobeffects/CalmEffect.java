/*
 * Drives a Mob's targeting every tick while the effect lasts, and ignores other entities. The
 * plain form clears the target on start and each tick, and sets m_21557_ for the effect's span.
 * The puppet form only drops player targets and refills an empty target from nearby Enemy mobs.
 */
package pelvitix.mobeffects;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;

/**
 * Axii: the mob drops its target and does nothing while the effect lasts. The puppet form, for
 * smart mobs, keeps it acting but turns it on the nearest hostile mob instead.
 */
public class CalmEffect extends WitcherEffect {
    private final boolean puppet;

    public CalmEffect(boolean puppet) {
        super(MobEffectCategory.HARMFUL, puppet ? 0x3ac1e0 : 0x3a7be0);
        this.puppet = puppet;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!(entity instanceof Mob mob)) {
            return;
        }
        // A puppet keeps any non-player target; a plain one loses whatever it had.
        if (mob.m_5448_() instanceof Player || !puppet) {
            mob.m_6710_(null);
        }
        if (puppet && mob.m_5448_() == null) {
            // Takes the first other living Enemy in the box grown 10 blocks each way, in list
            // order rather than by distance.
            for (LivingEntity other : entity.f_19853_.m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(10.0D))) {
                if (other != entity && other instanceof Enemy && other.m_6084_()) {
                    mob.m_6710_(other);
                    break;
                }
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // True for every tick, so m_6742_ runs each tick.
        return true;
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        if (!puppet && entity instanceof Mob mob) {
            mob.m_6710_(null);
            // Undone by m_6386_ when the effect ends.
            mob.m_21557_(true);
        }
        super.m_6385_(entity, map, amplifier);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        if (!puppet && entity instanceof Mob mob) {
            mob.m_21557_(false);
        }
        super.m_6386_(entity, map, amplifier);
    }
}
