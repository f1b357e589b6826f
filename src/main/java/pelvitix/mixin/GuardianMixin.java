/*
 * Replaces the 2.0f constant in Guardian.hurt with half of the guardian's own f_22281_ attribute
 * value on the server, so that amount follows the attribute. On other sides the constant is
 * returned unchanged. require = 0 keeps loading from failing if the constant is absent.
 */
package pelvitix.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(Guardian.class)
public abstract class GuardianMixin extends Monster {

    protected GuardianMixin(EntityType<? extends Monster> p_33002_, Level p_33003_) {
        super(p_33002_, p_33003_);
    }


    @ModifyConstant(method = "hurt", require = 0, constant = @Constant(floatValue = 2.0f))
    private float hurtMixin(float o) {
        if (f_19853_ instanceof ServerLevel) {
            // An f_22281_ value of 9 gives 4.5. The cast to float happens before the division by
            // 2.0f.
            return (float) this.m_21133_(Attributes.f_22281_) / 2.0f;
        }
        return o;
    }
}
