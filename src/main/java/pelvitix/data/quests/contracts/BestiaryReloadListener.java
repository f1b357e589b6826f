/*
 * Rebuilds the shared ModBestiary registry from the JSON files under the witcher_bestiary data
 * folder on every resource reload, with one entry per file keyed by its resource location string.
 * A file holding an empty object disables its entry, and a file that fails to parse is logged and
 * skipped without stopping the others. After all files are read, the whole registry is serialized
 * and sent to every connected client if a server is running.
 */
package pelvitix.data.quests.contracts;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import pelvitix.BestiarySyncPacket;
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

public class BestiaryReloadListener extends SimpleJsonResourceReloadListener {
    private static final Gson GSON = (new GsonBuilder()).setPrettyPrinting().disableHtmlEscaping().create();

    public BestiaryReloadListener() {
        super(GSON, "witcher_bestiary");
    }

    protected void apply(@NotNull Map<ResourceLocation, JsonElement> dataMap, @Nonnull ResourceManager mgr, @NotNull ProfilerFiller prof) {
        // Clearing first makes the registry match the current data exactly, so an entry whose file
        // was removed or emptied does not survive the reload.
        ModBestiary.registeredBestiary.clear();
        dataMap.forEach((rl, json) -> {
            try {
                JsonObject obj = json.getAsJsonObject();
                if(obj.entrySet().isEmpty()) {
                    WitcherWorld.LOGGER.info("Witcher Bestiary Entry {} has been disabled", rl);
                    return;
                }
                ModBestiary bestiary = new ModBestiary(obj);
                ModBestiary.registeredBestiary.put(rl.toString(), bestiary);
                WitcherWorld.LOGGER.info("Successfully added new Witcher Bestiary Entry {} ({})", rl.m_135815_(), rl);
            } catch (NullPointerException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                // A missing required field, a root that is not an object or a value of the wrong
                // type surfaces here. Only this entry is skipped and the others still load.
                WitcherWorld.LOGGER.error("Skipping registration of Witcher Bestiary Entry {} due to errors", rl);
                e.printStackTrace();
            }
        });
        // With no server running there are no clients to reach, so the rebuilt registry stays
        // local until a later reload sends it.
        if (ServerLifecycleHooks.getCurrentServer() != null) {
            WitcherWorld.LOGGER.info("syncing Bestiary to clients");
            Networking.INSTANCE.send(PacketDistributor.ALL.noArg(), new BestiarySyncPacket(ModBestiary.serializeBestiarty()));
        } else {
            WitcherWorld.LOGGER.warn("Server is not up yet, will not send the changes to clients. Might need to reload manually afterwards");
        }

    }

    /**
     * Receives the prepared data as an untyped Object and forwards it to apply; the unchecked cast
     * relies on it being the file map the parent class builds.
     */
    protected void m_5787_(@NotNull Object o, @Nonnull ResourceManager manager, @NotNull ProfilerFiller filler) {
        this.apply((Map<ResourceLocation, JsonElement>) o, manager, filler);
    }
}
