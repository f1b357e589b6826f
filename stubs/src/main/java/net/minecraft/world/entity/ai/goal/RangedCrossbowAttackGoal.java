// Stand-in for Minecraft's RangedCrossbowAttackGoal: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.monster.CrossbowAttackMob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.CrossbowItem;

/**
 * In range, m_6504_ is called on the target every tick, with none of the charging or cooldown of
 * Minecraft's goal. Out of range, the mob paths toward the target.
 */
public class RangedCrossbowAttackGoal<T extends Monster & RangedAttackMob & CrossbowAttackMob> extends Goal {
    private final T mob;
    private final double speedModifier;
    private final float attackRadiusSqr;
    public RangedCrossbowAttackGoal(T mob, double speedModifier, float attackRadius) {
        this.mob = mob; this.speedModifier = speedModifier; this.attackRadiusSqr = attackRadius * attackRadius;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }
    public boolean m_8036_() {
        return mob.m_5448_() != null && mob.m_5448_().m_6084_() && mob.m_21205_().m_41720_() instanceof CrossbowItem;
    }
    public void m_8056_() { mob.m_6136_(true); }
    public void m_8041_() { mob.m_6136_(false); }
    public void m_8037_() {
        if (mob.m_5448_() == null) return;
        float d = mob.m_20270_(mob.m_5448_());
        if (d * d > attackRadiusSqr) mob.m_21573_().m_5624_(mob.m_5448_(), speedModifier);
        else mob.m_6504_(mob.m_5448_(), 1.0F);
    }
}
