// Stand-in for Minecraft's RandomStrollGoal: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

/**
 * canUse stays false here, so the mob never strolls.
 */
public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob; this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }
}
