// Stand-in for Minecraft's Projectile: only what this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;
    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }
    public void m_5602_(Entity owner) { // setOwner
        this.owner = owner;
    }
    public Entity m_37282_() { // getOwner
        return owner;
    }
    /**
     * Ignores inaccuracy and the shooter's own motion, unlike Minecraft, so the shot follows the
     * given angles exactly.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) { // shootFromRotation
        double rad = Math.PI / 180.0;
        double x = -Math.sin(yRot * rad) * Math.cos(xRot * rad);
        double y = -Math.sin((xRot + roll) * rad);
        double z = Math.cos(yRot * rad) * Math.cos(xRot * rad);
        double len = Math.sqrt(x * x + y * y + z * z);
        this.m_20256_(new Vec3(x / len * velocity, y / len * velocity, z / len * velocity));
        this.m_146922_(yRot);
        this.m_146926_(xRot);
    }
    /**
     * Never hits the owner, whereas Minecraft allows it once the projectile has left its owner.
     */
    protected boolean m_5603_(Entity target) { // canHitEntity
        return target != owner && !target.m_5833_() && target.m_6084_() && target.m_6087_();
    }
    protected void m_6532_(HitResult result) { // onHit
        if (result.m_6662_() == HitResult.Type.ENTITY) this.m_5790_((EntityHitResult) result);
        else if (result.m_6662_() == HitResult.Type.BLOCK) this.m_8060_((BlockHitResult) result);
    }
    protected void m_5790_(EntityHitResult result) { // onHitEntity
    }
    protected void m_8060_(BlockHitResult result) { // onHitBlock
    }
}
