/*
 * On each data reload, loads recipe entries into ModRecipes.AllRecipes from every JSON file in the
 * "witcher_recipes_and_trades" data folder, one ModRecipes per file. The list is cleared first, so
 * files removed from the data packs drop out. When a server is running, the whole list is then
 * sent to all connected clients as one RecipeTradeSyncPacket.
 */
package pelvitix.data.crafting;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import pelvitix.Networking;
import pelvitix.RecipeTradeSyncPacket;
import pelvitix.WitcherWorld;

import java.util.Map;

import javax.annotation.Nonnull;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.jetbrains.annotations.NotNull;

public class RecipesReloadListener extends SimpleJsonResourceReloadListener {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    public RecipesReloadListener() {
        super(GSON, "witcher_recipes_and_trades");
    }
    protected void apply (@NotNull Map<ResourceLocation, JsonElement> dataMap, @Nonnull ResourceManager mgr, @NotNull ProfilerFiller prof) {
        ModRecipes.AllRecipes.clear();
        dataMap.forEach((rl, json) -> {
           try{
                JsonObject obj = json.getAsJsonObject();
                // An empty object such as {} disables that file's entry without an error.
                if(obj.entrySet().isEmpty())
                {
                    WitcherWorld.LOGGER.info("Witcher Recipe/Trade {} has been disabled", rl);
                }
                else {
                    ModRecipes recipes = new ModRecipes(obj);
                    ModRecipes.AllRecipes.add(recipes);
                    WitcherWorld.LOGGER.info("Successfully added new Witcher Recipe/Trade {} ({})", recipes.getItemId(), rl);
                }
            }
            catch (NullPointerException | IllegalStateException | UnsupportedOperationException | NumberFormatException ex)
            {
                // Each of these exceptions only skips the one file; entries already added stay.
                WitcherWorld.LOGGER.error("Skipping registration of Witcher Recipe/Trade {} due to errors", rl);
                ex.printStackTrace();
            }
        });

        // With no current server nothing is sent, so clients receive the list only on a later
        // reload that runs while a server is up.
        if(ServerLifecycleHooks.getCurrentServer() != null) {
            WitcherWorld.LOGGER.info("syncing Recipe/Trade to clients");
            Networking.INSTANCE.send(PacketDistributor.ALL.noArg(), new RecipeTradeSyncPacket(ModRecipes.serializeRecipe()));
        } else {
            WitcherWorld.LOGGER.warn("Server is not up yet, will not send the changes to clients. Might need to reload manually afterwards");
        }
    }

    @Override
    protected void m_5787_(@NotNull Object o, @Nonnull ResourceManager manager, @NotNull ProfilerFiller filler) {
        // The map prepared from the JSON files arrives here as Object and is passed on unchanged
        // to apply.
        this.apply((Map<ResourceLocation, JsonElement>) o, manager, filler);
    }
}
