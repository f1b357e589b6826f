// Stand-in for Minecraft's AbstractArrow: only what this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0D;
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }
    public void m_36781_(double damage) { // setBaseDamage
        this.baseDamage = damage;
    }
    public double m_36789_() { // getBaseDamage
        return baseDamage;
    }
}
