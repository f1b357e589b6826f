// Stand-in for Minecraft's RandomLookAroundGoal: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    private final Mob mob;
    public RandomLookAroundGoal(Mob mob) { this.mob = mob; this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
}
