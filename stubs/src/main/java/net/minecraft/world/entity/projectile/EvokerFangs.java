// Stand-in for Minecraft's EvokerFangs: only what this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EvokerFangs extends Entity {
    private int warmupDelay;
    private LivingEntity owner;
    public EvokerFangs(EntityType<? extends EvokerFangs> type, Level level) {
        super(type, level);
    }
    public EvokerFangs(Level level, double x, double y, double z, float yRot, int warmupDelay, LivingEntity owner) {
        this(EntityType.f_20568_, level);
        this.warmupDelay = warmupDelay;
        this.owner = owner;
        this.m_146922_(yRot * (180F / (float) Math.PI));
        this.m_6034_(x, y, z);
    }
    /**
     * Just the field here, whereas Minecraft can also look the owner up by its saved id.
     */
    public LivingEntity m_36947_() { // getOwner
        return owner;
    }
}
