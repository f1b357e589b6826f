/*
 * Replaces the fixed 6.0 damage in LargeFireball's onHitEntity with a value scaled by the
 * "entityLevel" integer in the persistent data of the entity that m_37282_ returns. Only that one
 * float constant is swapped, so the rest of the hit logic stays as it is, and require = 0 lets the
 * mixin apply without failing if the constant is not found.
 */
package pelvitix.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Fireball;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(LargeFireball.class)
public abstract class LargeFireballMixin extends Fireball{
    public LargeFireballMixin(EntityType<? extends SmallFireball> type, Level level) {
        super((EntityType) type, level);
    }

    public LargeFireballMixin(Level level, LivingEntity shooter, double xPower, double yPower, double zPower) {
        super(EntityType.f_20527_, shooter, xPower, yPower, zPower, level);
    }


    public LargeFireballMixin(Level level, double x, double y, double z, double xPower, double yPower, double zPower) {
        super(EntityType.f_20527_, x, y, z, xPower, yPower, zPower, level);
    }

    // Scales the base hit damage by the owner's stored entity level
    @ModifyConstant(
            method = "onHitEntity",
            constant = @Constant(floatValue=6F),
            require = 0
    )
    private float onEntityHitMixin(float original) {
        // On a ServerLevel, a null from m_37282_ keeps the 6.0 unchanged.
        if(this.f_19853_ instanceof ServerLevel) {
            if(this.m_37282_() == null){
                return original;
            }
            // Damage is floor(6 * level^0.55): level 1 keeps 6, level 2 gives floor(8.78) = 8,
            // level 10 gives floor(21.29) = 21, and level 0 gives 0.
            return (float) Math.floor(original * Math.pow(this.m_37282_().getPersistentData().m_128451_("entityLevel"), 0.55));
        }

        return (float) Math.floor(original * Math.pow(this.m_37282_().getPersistentData().m_128451_("entityLevel"), 0.55));
    }
}
