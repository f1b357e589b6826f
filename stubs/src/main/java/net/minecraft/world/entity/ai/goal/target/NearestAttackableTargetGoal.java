// Stand-in for Minecraft's NearestAttackableTargetGoal: only what this mod calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Scans for the closest living target whenever canUse runs, with no random interval. Follow range
 * falls back to 16 blocks where the mob lacks it, whereas Minecraft reads the attribute directly.
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    protected final Class<T> targetType;
    protected final boolean mustSee;
    protected LivingEntity target;
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob; this.targetType = targetType; this.mustSee = mustSee;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }
    public boolean m_8036_() {
        target = null;
        double best = Double.MAX_VALUE;
        AttributeInstance followRange = mob.m_21051_(Attributes.f_22277_);
        double range = followRange == null ? 16.0D : followRange.m_22135_();
        for (T e : mob.f_19853_.m_45976_(targetType, mob.m_20191_().m_82400_(range))) {
            double d = mob.m_20270_(e);
            if (e != mob && e.m_6084_() && d <= range && d < best && (!mustSee || mob.m_142582_(e))) {
                best = d;
                target = e;
            }
        }
        return target != null;
    }
    public boolean m_8045_() { LivingEntity t = mob.m_5448_(); return t != null && t.m_6084_(); }
    public void m_8056_() { mob.m_6710_(target); }
    public void m_8041_() { mob.m_6710_(null); target = null; }
}
