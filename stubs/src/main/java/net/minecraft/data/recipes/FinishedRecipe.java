// Stand-in for Minecraft's FinishedRecipe: what RecipeProvider needs to save one recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    JsonObject m_125966_(); // serializeRecipe
    ResourceLocation m_6445_(); // getId
}
