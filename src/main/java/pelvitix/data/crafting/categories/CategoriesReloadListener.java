/*
 * Loads category definitions from the JSON data files in the witcher_categories folder into the
 * shared ModCategories.AllCategories list on every reload, then sends the rebuilt list to all
 * players. The hook m_5787_ casts the prepared object to a map of resource id to JSON and hands it
 * to apply. apply empties the list first, then handles each file in one of three ways: it adds one
 * category, skips the file as disabled when its object is empty, or skips it with a logged error.
 * The list is sent only while a server is running, and it goes out whole in one packet built by
 * ModCategories.serializeCategory.
 */
package pelvitix.data.crafting.categories;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import pelvitix.CategoriesSyncPacket;
import pelvitix.Networking;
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

public class CategoriesReloadListener extends SimpleJsonResourceReloadListener {

	private static final Gson GSON = (new GsonBuilder()).setPrettyPrinting().disableHtmlEscaping().create();

	public CategoriesReloadListener() {
		// This folder name chooses which data files reach apply, so renaming it moves the expected
		// location of every category file.
		super(GSON, "witcher_categories");
	}

	protected void apply(@NotNull Map<ResourceLocation, JsonElement> dataMap, @Nonnull ResourceManager mgr, @NotNull ProfilerFiller prof) {
		// The list is cleared before the loop so that categories dropped from the data packs
		// disappear on reload. Without the clear, each reload would add every entry a second time.
		ModCategories.AllCategories.clear();
		dataMap.forEach((rl, json) -> {
			try {
				JsonObject obj = json.getAsJsonObject();
				// A file whose root is {} turns a category off on purpose. For example, a data
				// pack that replaces one file with an empty object removes that category.
				if (obj.entrySet().isEmpty()) {
					WitcherWorld.LOGGER.info("Witcher Category {} has been disabled", rl);
				} else {
					// A missing required key or a value of the wrong type throws here, and the
					// catch below handles it.
					ModCategories cat = new ModCategories(obj);
					ModCategories.AllCategories.add(cat);
					WitcherWorld.LOGGER.info("Successfully added new Witcher Category {} ({})", cat.getCategoryId(), rl);	
				}
			} catch (NullPointerException | IllegalStateException | UnsupportedOperationException | NumberFormatException ex) {
				// A missing required field, a root that is not an object or a value of the wrong type
				// skips only this file. The other files still load.
				WitcherWorld.LOGGER.error("Skipping registration of Witcher Category {} due to errors", rl);
				ex.printStackTrace();
			}
		});
		// getCurrentServer returns null when no server is running yet. The send is then skipped,
		// and clients get the list only on a later reload.
		if (ServerLifecycleHooks.getCurrentServer() != null) {
			WitcherWorld.LOGGER.info("syncing Categories to clients");
			// The packet carries the complete list, not only what changed.
			Networking.INSTANCE.send(PacketDistributor.ALL.noArg(), new CategoriesSyncPacket(ModCategories.serializeCategory()));        	
		} else {
			WitcherWorld.LOGGER.warn("Server is not up yet, will not send the changes to clients. Might need to reload manually afterwards");
		}
    }

	/**
	 * Forwards the untyped prepared data to apply. The unchecked cast relies on the superclass
	 * preparing a map of resource id to parsed JSON.
	 */
	@Override
	protected void m_5787_(@NotNull Object o, @Nonnull ResourceManager manager, @NotNull ProfilerFiller filler) {
		this.apply((Map<ResourceLocation, JsonElement>) o, manager, filler);
	}
}
