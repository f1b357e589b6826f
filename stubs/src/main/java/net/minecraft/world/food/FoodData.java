// Stand-in for Minecraft's FoodData: the player's food level and saturation.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;
    // eat: nutrition up to 20, saturation up to the food level
    public void m_38707_(int nutrition, float saturationModifier) {
        foodLevel = Math.min(foodLevel + nutrition, 20);
        saturationLevel = Math.min(saturationLevel + nutrition * saturationModifier * 2.0F, foodLevel);
    }
    public int m_38702_() { return foodLevel; } // getFoodLevel
    public void m_38705_(int level) { foodLevel = level; } // setFoodLevel
}
