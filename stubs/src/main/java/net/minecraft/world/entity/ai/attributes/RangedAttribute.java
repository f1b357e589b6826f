// Stand-in for Minecraft's RangedAttribute: only what this mod calls. It also takes the part Mixin
// plays for the mod's accessor interface RangedAttributeMixin, whose setters write the bounds.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute implements pelvitix.mixin.RangedAttributeMixin {
    private double minValue, maxValue;
    public RangedAttribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
        super(descriptionId, defaultValue);
        this.minValue = minValue;
        this.maxValue = maxValue;
        if (minValue > maxValue) throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
        if (defaultValue < minValue || defaultValue > maxValue) throw new IllegalArgumentException("Default value must be within the range");
    }
    public double m_147362_() { return maxValue; } // getMaxValue
    public double m_22083_(double value) { return Double.isNaN(value) ? minValue : Math.max(minValue, Math.min(maxValue, value)); } // sanitizeValue
    public void setMinValueMixin(double value) { minValue = value; } // @Accessor("minValue")
    public void setMaxValueMixin(double value) { maxValue = value; } // @Accessor("maxValue")
}
