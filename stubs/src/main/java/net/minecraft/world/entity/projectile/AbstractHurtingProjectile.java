// Stand-in for Minecraft's AbstractHurtingProjectile: only what this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractHurtingProjectile extends Projectile {
    public double xPower, yPower, zPower;
    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }
    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z, double xp, double yp, double zp, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
        double d = Math.sqrt(xp * xp + yp * yp + zp * zp);
        if (d != 0.0D) {
            this.xPower = xp / d * 0.1D;
            this.yPower = yp / d * 0.1D;
            this.zPower = zp / d * 0.1D;
        }
    }
    /**
     * Unlike Minecraft, this stub does not copy the shooter's yaw and pitch onto the projectile.
     */
    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double xp, double yp, double zp, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), xp, yp, zp, level);
        this.m_5602_(shooter);
    }
}
