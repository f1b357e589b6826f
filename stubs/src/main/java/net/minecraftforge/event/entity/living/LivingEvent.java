// Stand-in for Forge's LivingEvent with its tick event.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;
public class LivingEvent extends EntityEvent {
    private final LivingEntity livingEntity;
    public LivingEvent(LivingEntity entity) { super(entity); livingEntity = entity; }
    @Override public LivingEntity getEntity() { return livingEntity; }
    public static class LivingTickEvent extends LivingEvent {
        public LivingTickEvent(LivingEntity entity) { super(entity); }
        @Override public boolean isCancelable() { return true; }
    }
}
