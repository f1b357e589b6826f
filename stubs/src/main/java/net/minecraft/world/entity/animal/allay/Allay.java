// Stand-in for Minecraft's Allay: only what this mod calls.
package net.minecraft.world.entity.animal.allay;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.PathfinderMob;
public class Allay extends PathfinderMob {
    public Allay(EntityType<? extends Allay> type, Level level) { super(type, level); }
}
