// Stand-in for Minecraft's MobEffectInstance: only what this mod calls.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean visible;
    private final boolean showIcon;
    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }
    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
    }
    public MobEffect m_19544_() { // getEffect
        return effect;
    }
    public int m_19557_() { // getDuration
        return duration;
    }
    public int m_19564_() { // getAmplifier
        return amplifier;
    }
    public boolean m_19552_(LivingEntity entity, Runnable onExpire) { // tick: applies the effect when due and counts the duration down
        if (duration > 0) {
            if (effect.m_6584_(duration, amplifier)) effect.m_6742_(entity, amplifier);
            duration--;
            // Here onExpire runs whenever the duration reaches zero, whereas Minecraft runs it
            // only when a hidden weaker effect takes over; this stub keeps no hidden effect.
            if (duration == 0) onExpire.run();
        }
        return duration > 0;
    }
}
