/*
 * Replaces the fixed 4.0 damage in ShulkerBullet's onHitEntity with floor(4 * level^0.55), where
 * level is the "entityLevel" integer in the persistent data of the entity m_37282_ returns.
 * require = 0 lets the mixin apply without failing if that constant is not found.
 */
package pelvitix.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ShulkerBullet;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(ShulkerBullet.class)
public abstract class ShulkerBulletMixin extends Projectile{
    protected ShulkerBulletMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    // Scales the base hit damage by the owner's stored entity level
    @ModifyConstant(
            method = "onHitEntity",
            constant = @Constant(floatValue=4F),
            require = 0
    )
    private float onEntityHitMixin(float original) {
        if(this.f_19853_ instanceof ServerLevel) {
            if(this.m_37282_() == null){
                return original;
            }
            // Worked numbers: level 1 keeps 4, level 10 gives floor(14.19) = 14, and level 0 gives
            // 0, since 0^0.55 is 0.
            return (float) Math.floor(original * Math.pow(this.m_37282_().getPersistentData().m_128451_("entityLevel"), 0.55));
        }

        return (float) Math.floor(original * Math.pow(this.m_37282_().getPersistentData().m_128451_("entityLevel"), 0.55));
    }

}
