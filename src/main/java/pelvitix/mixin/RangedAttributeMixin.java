/*
 * Accessor interface: casting a RangedAttribute to it lets code overwrite that attribute's
 * minValue and maxValue bounds, with @Mutable lifting the final modifier so the setters can write.
 */
package pelvitix.mixin;

import net.minecraft.world.entity.ai.attributes.RangedAttribute;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(RangedAttribute.class)
public interface RangedAttributeMixin {
    @Accessor("minValue")
    @Mutable
    void setMinValueMixin(double value);

    @Accessor("maxValue")
    @Mutable
    void setMaxValueMixin(double value);
}
