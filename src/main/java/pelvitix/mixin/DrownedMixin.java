/*
 * Loosens the drowned target check. An injection at every return of okTarget replaces the computed
 * result, so any non-null entity counts as a valid target and null never does, whatever the
 * original conditions decided.
 */
package pelvitix.mixin;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Drowned.class)
public class DrownedMixin extends Zombie {

    /**
     * Present only so the class compiles against Zombie's constructor.
     */
    public DrownedMixin(EntityType<? extends Zombie> p_34325_, Level p_34326_) {
        super(p_34325_, p_34326_);

    }

    @Inject(method = "okTarget",
            at = @At("RETURN"),
            cancellable = true)
    private void injected(@Nullable LivingEntity pLivingEntity, CallbackInfoReturnable<Boolean> info) {
        if (pLivingEntity != null) {
            info.setReturnValue(true);
        } else {
            info.setReturnValue(false);
        }
    }
}
