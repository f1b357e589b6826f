/*
 * Replaces the fixed 5.0 damage in SmallFireball's onHitEntity with floor(5 * level^0.55), where
 * level is the "entityLevel" integer in the persistent data of the entity from m_37282_. Only that
 * one float constant is swapped, so the rest of the hit logic stays as it is, and require = 0
 * keeps a missing constant from failing the mixin.
 */
package pelvitix.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Fireball;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(SmallFireball.class)
public class SmallFireballMixin extends Fireball {
    public SmallFireballMixin(EntityType<? extends SmallFireball> type, Level level) {
        super((EntityType) type, level);
    }


    public SmallFireballMixin(Level level, LivingEntity shooter, double xPower, double yPower, double zPower) {
        super(EntityType.f_20527_, shooter, xPower, yPower, zPower, level);
    }


    public SmallFireballMixin(Level level, double x, double y, double z, double xPower, double yPower, double zPower) {
        super(EntityType.f_20527_, x, y, z, xPower, yPower, zPower, level);
    }

    // Scales the base hit damage by the owner's stored entity level
    @ModifyConstant(
            method = "onHitEntity",
            constant = @Constant(floatValue=5F),
            require = 0
    )
    private float onEntityHitMixin(float original) {
        if(this.f_19853_ instanceof ServerLevel) {
            // On a ServerLevel, a null from m_37282_ keeps the 5.0 unchanged.
            if(this.m_37282_() == null){
                return original;
            }
            // For example, level 2 gives floor(5 * 1.464) = 7 and level 10 gives floor(17.74) =
            // 17. Fractions are always rounded down.
            return (float) Math.floor(original * Math.pow(this.m_37282_().getPersistentData().m_128451_("entityLevel"), 0.55));
        }

        return (float) Math.floor(original * Math.pow(this.m_37282_().getPersistentData().m_128451_("entityLevel"), 0.55));
    }
}
