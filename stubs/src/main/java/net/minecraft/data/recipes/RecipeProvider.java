// Stand-in for Minecraft's RecipeProvider: only what this mod calls and overrides.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;

public class RecipeProvider implements DataProvider {
    private final DataGenerator generator;
    public RecipeProvider(DataGenerator generator) { this.generator = generator; }
    @Override public void m_213708_(CachedOutput output) throws IOException {
        List<FinishedRecipe> recipes = new ArrayList<>();
        m_176531_(recipes::add);
        // Minecraft's provider also rejects duplicate ids and saves recipe advancements; here only
        // the recipe JSON is written.
        for (FinishedRecipe r : recipes)
            DataProvider.m_236072_(output, r.m_125966_(), generator.m_123916_().resolve("data/" + r.m_6445_().m_135827_() + "/recipes/" + r.m_6445_().m_135815_() + ".json"));
    }
    protected void m_176531_(Consumer<FinishedRecipe> consumer) { // buildCraftingRecipes
    }
    @Override public String m_6055_() { return "Recipes"; }
}
