// Stand-in for Minecraft's AttributeSupplier: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;

/**
 * Holds fixed base values that are copied on build and makes a fresh instance per request, giving
 * null for an attribute it lacks.
 */
public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;
    private AttributeSupplier(Map<Attribute, Double> baseValues) { this.baseValues = Map.copyOf(baseValues); }
    public boolean m_22258_(Attribute attribute) { return baseValues.containsKey(attribute); } // hasAttribute
    // createInstance
    @Nullable public AttributeInstance m_22250_(Attribute attribute) {
        Double base = baseValues.get(attribute);
        return base == null ? null : new AttributeInstance(attribute, base);
    }
    public static class Builder {
        private final Map<Attribute, Double> baseValues = new HashMap<>();
        public Builder() {}
        public Builder(AttributeSupplier from) { baseValues.putAll(from.baseValues); } // Forge: copy for attribute modification
        // add
        public Builder m_22268_(Attribute attribute, double value) {
            baseValues.put(attribute, value);
            return this;
        }
        // add at the attribute's default value
        public Builder m_22266_(Attribute attribute) { return m_22268_(attribute, attribute.m_22082_()); }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(baseValues); } // build
    }
}
