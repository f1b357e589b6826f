// Stand-in for Minecraft's CrossbowAttackMob: only what this mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public interface CrossbowAttackMob extends RangedAttackMob {
    void m_6136_(boolean charging); // setChargingCrossbow
    void m_5811_(LivingEntity target, ItemStack crossbow, Projectile projectile, float angle); // shootCrossbowProjectile
    void m_5847_(); // onCrossbowAttackPerformed
    // performCrossbowAttack: no projectile is fired in the stand-in
    default void m_32336_(LivingEntity user, float velocity) { this.m_5847_(); }
    // shootCrossbowProjectile: aims the projectile at the target
    default void m_32322_(LivingEntity user, LivingEntity target, Projectile projectile, float angle, float velocity) {
        double dx = target.m_20185_() - user.m_20185_(), dz = target.m_20189_() - user.m_20189_();
        double dy = target.m_20186_() - projectile.m_20186_() + Math.sqrt(dx * dx + dz * dz) * 0.2D;
        projectile.m_20256_(new Vec3(dx, dy, dz).m_82541_().m_82490_(velocity));
    }
}
