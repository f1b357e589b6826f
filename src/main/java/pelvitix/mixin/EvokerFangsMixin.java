/*
 * Scales evoker fang damage by a level value. The 6.0f constant in dealDamageTo is replaced by
 * floor(6 × entityLevel^0.55), where entityLevel is read with m_128451_ from the persistent data
 * of the shadowed m_36947_() entity. require = 0 lets loading continue even if the constant is not
 * found.
 */
package pelvitix.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(EvokerFangs.class)
public abstract class EvokerFangsMixin extends Entity {

    public EvokerFangsMixin(EntityType<? extends EvokerFangs> p_36947_, Level p_36948_) {
        super(p_36947_, p_36948_);
    }

    @Shadow
    public abstract LivingEntity m_36947_();


    @ModifyConstant(method = "dealDamageTo", require = 0, constant = @Constant(floatValue = 6.0f))
    private float dealDamageToMixin(float o) {
        if (f_19853_ instanceof ServerLevel) {
            // On the server, when m_36947_() returns null, the original 6.0 damage is kept.
            if (this.m_36947_() == null) {
                return 6.0f;
            }
            // Level 10 gives 10^0.55 ≈ 3.548, and 6 × 3.548 ≈ 21.29 floors to 21. Level 1 gives 6,
            // and level 0 gives 0.
            return (float) Math.floor(
                    6.0d * Math.pow(this.m_36947_().getPersistentData().m_128451_("entityLevel"), 0.55d));
        }
        return (float) Math.floor(
                6.0d * Math.pow(this.m_36947_().getPersistentData().m_128451_("entityLevel"), 0.55d));
    }
}
