// Stand-in for Minecraft's AbstractHorse: only what this mod calls.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.PathfinderMob;
public abstract class AbstractHorse extends PathfinderMob {
    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }
}
