/*
 * Loads mob type data from the JSON files in the witcher_mob_types folder into the shared
 * ModMobTypes.AllTypes map on every reload. When a server is running, it then sends the rebuilt
 * map to all players. m_5787_ casts the prepared object to a map of resource id to JSON and passes
 * it to apply. apply clears the map, then handles each file in one of three ways: it adds an
 * entry, skips the file as disabled when its object is empty, or skips it with a logged error.
 */
package pelvitix.data.mobTypes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import pelvitix.ModMobTypesSyncPacket;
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

public class MobTypesReloadListener extends SimpleJsonResourceReloadListener {

	private static final Gson GSON = (new GsonBuilder()).setPrettyPrinting().disableHtmlEscaping().create();

	public MobTypesReloadListener() {
		super(GSON, "witcher_mob_types");
	}

	protected void apply(@NotNull Map<ResourceLocation, JsonElement> dataMap, @Nonnull ResourceManager mgr, @NotNull ProfilerFiller prof) {
		// The map is cleared first so that entries removed from the data packs do not survive a
		// reload.
		ModMobTypes.AllTypes.clear();
		dataMap.forEach((rl, json) -> {
			try {
				JsonObject obj = json.getAsJsonObject();
				// An empty root object {} switches a file off without an error.
				if (obj.entrySet().isEmpty()) {
					WitcherWorld.LOGGER.info("Witcher Mob Type Data {} has been disabled", rl);
				} else {
					ModMobTypes type = new ModMobTypes(obj);
					// Entries are keyed by mobId. If two files name the same mob, only the one
					// processed last stays, yet the log reports both as added.
					ModMobTypes.AllTypes.put(type.getMobId(), type);
					WitcherWorld.LOGGER.info("Successfully added new Witcher Mob Type Data {} ({})", type.getMobId(), rl);	
				}
			} catch (NullPointerException | IllegalStateException | UnsupportedOperationException | NumberFormatException ex) {
				// A missing field, a root that is not an object or a value of the wrong type skips only
				// this file. The others still load.
				WitcherWorld.LOGGER.error("Skipping registration of Witcher Mob Type Data {} due to errors", rl);
				ex.printStackTrace();
			}
		});
		// No packet is sent while getCurrentServer is null; the log asks for a manual reload
		// later.
		if (ServerLifecycleHooks.getCurrentServer() != null) {
			WitcherWorld.LOGGER.info("syncing Mob Type Data to clients");
			Networking.INSTANCE.send(PacketDistributor.ALL.noArg(), new ModMobTypesSyncPacket(ModMobTypes.serializeMobTypes()));        	
		} else {
			WitcherWorld.LOGGER.warn("Server is not up yet, will not send the changes to clients. Might need to reload manually afterwards");
		}
    }

	/**
	 * Forwards the untyped prepared data to apply. The cast relies on the superclass preparing a
	 * map of resource id to JSON.
	 */
	@Override
	protected void m_5787_(@NotNull Object o, @Nonnull ResourceManager manager, @NotNull ProfilerFiller filler) {
		this.apply((Map<ResourceLocation, JsonElement>) o, manager, filler);
	}
}
