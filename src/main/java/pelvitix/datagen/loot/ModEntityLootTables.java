/*
 * Declares a recipe data provider whose recipe-building method is empty, so it hands no recipes to
 * the consumer when the data generator runs it.
 */
package pelvitix.datagen.loot;

import java.util.function.Consumer;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModEntityLootTables extends RecipeProvider implements IConditionBuilder {
    public ModEntityLootTables(DataGenerator generatorIn) {
        super(generatorIn);
    }

    /**
     * The body is empty, so the consumer is never called and this provider adds no recipe output.
     */
    @Override
    protected void m_176531_(Consumer<FinishedRecipe> consumer) {
    }

}
