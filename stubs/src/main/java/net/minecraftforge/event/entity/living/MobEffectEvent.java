// Stand-in for Forge's MobEffectEvent with its Added, Expired and Remove events.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
public class MobEffectEvent extends LivingEvent {
    private final MobEffectInstance effectInstance;
    public MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) { super(entity); this.effectInstance = effectInstance; }
    public MobEffectInstance getEffectInstance() { return effectInstance; }
    /**
     * No old instance or source entity here, unlike Forge's Added.
     */
    public static class Added extends MobEffectEvent {
        public Added(LivingEntity entity, MobEffectInstance effectInstance) { super(entity, effectInstance); }
    }
    public static class Expired extends MobEffectEvent {
        public Expired(LivingEntity entity, MobEffectInstance effectInstance) { super(entity, effectInstance); }
    }
    // posted when an effect is taken off before it runs out; canceling keeps the effect
    public static class Remove extends MobEffectEvent {
        private final MobEffect effect;
        public Remove(LivingEntity entity, MobEffect effect) {
            super(entity, entity.m_21220_().stream().filter(instance -> instance.m_19544_() == effect).findFirst().orElse(null));
            this.effect = effect;
        }
        public MobEffect getEffect() { return effect; }
        @Override public boolean isCancelable() { return true; }
    }
}
