/*
 * Changes two Mob behaviours. Sun burning is gated by a config flag at the end of isSunBurnTick.
 * doHurtTarget first rolls the target's dodge chance and, on success, cancels the whole attack.
 */
package pelvitix.mixin;

import pelvitix.CommonConfig;
import pelvitix.ModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Mob.class)
public abstract class MobMixin extends LivingEntity {
    protected MobMixin(EntityType<? extends LivingEntity> type, Level level) {
        super((EntityType) type, level);
    }

    /**
     * Runs at every return and keeps the vanilla result only while the config lets mobs burn, so
     * with it off no mob burns in the sun.
     */
    @Inject(method = "isSunBurnTick", at = @At(value = "RETURN"), cancellable = true)
    private void injected(CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(cir.getReturnValue() && CommonConfig.MobsBurnDuringDay.get());
    }


    @Inject(at = @At("HEAD"), method = "doHurtTarget", cancellable = true)
    public void doHurtMixin(Entity entity, CallbackInfoReturnable<Boolean> cir){
        // The target's DODGE_CHANCE value, read through m_21051_ and m_22135_, is taken as a
        // percentage. A success returns false and, through the cancellable callback, skips the
        // attack body that follows.
        if(probably(((LivingEntity)entity).m_21051_(ModAttributes.DODGE_CHANCE.get()).m_22135_())) {
            System.out.println("Dodge");
            cir.setReturnValue(false);
        }
    }

    /**
     * Math.random() gives [0, 1), so the roll spans [0, 100): 0 or less never succeeds, 100 or
     * more always does, and a draw of 0.37 becomes 37, which succeeds against 50.
     */
    private static boolean probably(double percentage) {
        double zeroToOne = Math.random();
        double multiple = zeroToOne * 100;
        return multiple < percentage;
    }

}
