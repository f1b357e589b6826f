// Stand-in for Minecraft's LookAtPlayerGoal: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/**
 * Only sets the look flag; canUse stays false, so this goal never runs.
 */
public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    protected final Class<? extends LivingEntity> lookAtType;
    protected final float lookDistance;
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.mob = mob; this.lookAtType = lookAtType; this.lookDistance = lookDistance;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }
}
