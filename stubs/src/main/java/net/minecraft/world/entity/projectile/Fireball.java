// Stand-in for Minecraft's Fireball: only what this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft's Fireball, this stub does not implement ItemSupplier and holds no item stack.
 */
public abstract class Fireball extends AbstractHurtingProjectile {
    public Fireball(EntityType<? extends Fireball> type, Level level) {
        super(type, level);
    }
    public Fireball(EntityType<? extends Fireball> type, double x, double y, double z, double xp, double yp, double zp, Level level) {
        super(type, x, y, z, xp, yp, zp, level);
    }
    public Fireball(EntityType<? extends Fireball> type, LivingEntity shooter, double xp, double yp, double zp, Level level) {
        super(type, shooter, xp, yp, zp, level);
    }
}
