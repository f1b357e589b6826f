// Stand-in for Forge's MobEffectEvent with its Added and Expired events.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
public class MobEffectEvent extends LivingEvent {
    private final MobEffectInstance effectInstance;
    public MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) { super(entity); this.effectInstance = effectInstance; }
    public MobEffectInstance getEffectInstance() { return effectInstance; }
    public static class Added extends MobEffectEvent {
        public Added(LivingEntity entity, MobEffectInstance effectInstance) { super(entity, effectInstance); }
    }
    public static class Expired extends MobEffectEvent {
        public Expired(LivingEntity entity, MobEffectInstance effectInstance) { super(entity, effectInstance); }
    }
}
