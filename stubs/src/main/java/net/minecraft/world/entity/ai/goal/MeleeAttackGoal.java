// Stand-in for Minecraft's MeleeAttackGoal: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

/**
 * Paths to the target once on start and then hits within reach every 20 ticks. Reach is unsquared
 * distance against twice the mob's width plus the target's width. It never repaths and ignores
 * followingTargetEvenIfNotSeen.
 */
public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_; // mob
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextAttack;
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob; this.speedModifier = speedModifier; this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }
    public boolean m_8036_() {
        LivingEntity target = f_25540_.m_5448_();
        return target != null && target.m_6084_();
    }
    public void m_8056_() { f_25540_.m_21573_().m_5624_(f_25540_.m_5448_(), speedModifier); ticksUntilNextAttack = 0; }
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null) return;
        f_25540_.m_21391_(target, 30.0F, 30.0F);
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (ticksUntilNextAttack == 0 && f_25540_.m_20270_(target) <= f_25540_.m_20205_() * 2.0F + target.m_20205_()) {
            f_25540_.m_7327_(target);
            ticksUntilNextAttack = 20;
        }
    }
}
