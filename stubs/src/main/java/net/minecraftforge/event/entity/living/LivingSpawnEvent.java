// Stand-in for Forge's LivingSpawnEvent with its CheckSpawn event.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BaseSpawner;
/**
 * No level or position, unlike Forge's.
 */
public class LivingSpawnEvent extends LivingEvent {
    public LivingSpawnEvent(LivingEntity entity) { super(entity); }
    /**
     * No spawn reason here.
     */
    public static class CheckSpawn extends LivingSpawnEvent {
        private final BaseSpawner spawner;
        public CheckSpawn(LivingEntity entity, BaseSpawner spawner) { super(entity); this.spawner = spawner; }
        public boolean isSpawner() { return spawner != null; }
        public BaseSpawner getSpawner() { return spawner; }
    }
}
