/*
 * Rebuilds the three contract pools of ModContracts from the JSON files under the
 * witcher_contracts data folder on every resource reload, keying each contract by its resource
 * location string and filing it by its difficulty. A file is skipped when it holds an empty
 * object, when the mod it names is not loaded, when it is a default contract and the config turns
 * those off, or when parsing throws. After all files are read, the pools are serialized together
 * and sent to every client if a server is running.
 */
package pelvitix.data.quests.contracts;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import pelvitix.CommonConfig;
import pelvitix.ContractsSyncPacket;
import pelvitix.Networking;
import pelvitix.WitcherWorld;

import java.util.Map;

import javax.annotation.Nonnull;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.jetbrains.annotations.NotNull;

public class ContractsReloadListener extends SimpleJsonResourceReloadListener {
    private static final Gson GSON = (new GsonBuilder()).setPrettyPrinting().disableHtmlEscaping().create();

    public ContractsReloadListener() {
        super(GSON, "witcher_contracts");
    }

    protected void apply(@NotNull Map<ResourceLocation, JsonElement> dataMap, @Nonnull ResourceManager mgr, @NotNull ProfilerFiller prof) {
        // All three pools are emptied up front, so contracts whose files were removed or whose
        // difficulty changed leave no stale copy in any pool.
        ModContracts.registeredContractsEasy.clear();
        ModContracts.registeredContractsMedium.clear();
        ModContracts.registeredContractsHard.clear();
        dataMap.forEach((rl, json) -> {
            try {
                JsonObject obj = json.getAsJsonObject();
                if(obj.entrySet().isEmpty()) {
                    WitcherWorld.LOGGER.info("Witcher Contract {} has been disabled", rl);
                    return;
                }
                ModContracts contract = new ModContracts(obj);
                // The JSON constructor falls back to minecraft when requieredMod is absent, so a
                // contract without that field is checked against minecraft.
                if(!ModList.get().isLoaded(contract.getRequieredMod())) {
                    WitcherWorld.LOGGER.error("Skipping registration of Witcher Contract {} requiered mod not loaded {}", rl, contract.getRequieredMod());
                    return;
                }
                // Non-default contracts always pass; a default one passes only while
                // LoadWitcherWorldQuests is true, so defaultContract true with the option false is
                // dropped without a log line.
                if(!contract.isDefaultContract() || CommonConfig.LoadWitcherWorldQuests.get()) {
                    // A difficulty other than 1, 2 or 3 matches no branch, so that contract is
                    // stored in no pool, although the success line below is still logged.
                    if (contract.getDifficulty() == 1)
                        ModContracts.registeredContractsEasy.put(rl.toString(), contract);
                    else if (contract.getDifficulty() == 2)
                        ModContracts.registeredContractsMedium.put(rl.toString(), contract);
                    else if (contract.getDifficulty() == 3)
                        ModContracts.registeredContractsHard.put(rl.toString(), contract);
                    WitcherWorld.LOGGER.info("Successfully added new Witcher Contract {} ({})", rl.m_135815_(), rl);
                }
            } catch (NullPointerException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                // A missing required field, a root that is not an object or a value of the wrong
                // type throws here. Only this contract is skipped and the rest still load.
                WitcherWorld.LOGGER.error("Skipping registration of Witcher Contract {} due to errors", rl);
                e.printStackTrace();
            }
        });
        if (ServerLifecycleHooks.getCurrentServer() != null) {
            WitcherWorld.LOGGER.info("syncing Contract to clients");
            Networking.INSTANCE.send(PacketDistributor.ALL.noArg(), new ContractsSyncPacket(ModContracts.serializeContracts()));
        } else {
            WitcherWorld.LOGGER.warn("Server is not up yet, will not send the changes to clients. Might need to reload manually afterwards");
        }

    }

    protected void m_5787_(@NotNull Object o, @Nonnull ResourceManager manager, @NotNull ProfilerFiller filler) {
        this.apply((Map<ResourceLocation, JsonElement>) o, manager, filler);
    }
}
