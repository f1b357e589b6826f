// Stand-in for Minecraft's FoodProperties: only what this mod calls.
package net.minecraft.world.food;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean canAlwaysEat;
    private final List<Map.Entry<MobEffectInstance, Float>> effects;
    FoodProperties(int nutrition, float saturationModifier, boolean canAlwaysEat, List<Map.Entry<MobEffectInstance, Float>> effects) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.canAlwaysEat = canAlwaysEat;
        this.effects = effects;
    }
    public int m_38744_() { return nutrition; } // getNutrition
    public float m_38745_() { return saturationModifier; } // getSaturationModifier
    /**
     * Pairs come as Map.Entry, where Minecraft returns its own Pair type.
     */
    public List<Map.Entry<MobEffectInstance, Float>> m_38749_() { return effects; } // getEffects
    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;
        private final List<Map.Entry<MobEffectInstance, Float>> effects = new ArrayList<>();
        public Builder m_38760_(int nutrition) { // nutrition
            this.nutrition = nutrition;
            return this;
        }
        public Builder m_38758_(float saturation) { // saturationMod
            this.saturationModifier = saturation;
            return this;
        }
        public Builder m_38765_() { // alwaysEat
            this.canAlwaysEat = true;
            return this;
        }
        public Builder m_38762_(MobEffectInstance effect, float probability) { // effect
            effects.add(new AbstractMap.SimpleEntry<>(effect, probability));
            return this;
        }
        public FoodProperties m_38767_() { // build
            return new FoodProperties(nutrition, saturationModifier, canAlwaysEat, List.copyOf(effects));
        }
    }
}
