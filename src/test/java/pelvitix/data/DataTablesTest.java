/*
 * Tests the reload-listener data tables against a started ExampleHost: shipped files fill
 * contracts, bestiary, mob types, categories and recipes; extra pack files are layered in through
 * withFiles; the tables survive a serialize and sync round trip; and the data run's output and its
 * failure on a missing texture are checked. All these tables are static and shared, so tests that
 * change them or the config reload the shipped data in finally blocks.
 */
package pelvitix.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import pelvitix.CommonConfig;
import pelvitix.ContractsSyncPacket;
import pelvitix.ModMobTypesSyncPacket;
import pelvitix.Networking;
import pelvitix.data.crafting.ModRecipes;
import pelvitix.data.crafting.RecipesReloadListener;
import pelvitix.data.crafting.categories.CategoriesReloadListener;
import pelvitix.data.crafting.categories.ModCategories;
import pelvitix.data.mobTypes.MobTypesReloadListener;
import pelvitix.data.mobTypes.ModMobTypes;
import pelvitix.data.quests.contracts.BestiaryReloadListener;
import pelvitix.data.quests.contracts.ContractsReloadListener;
import pelvitix.data.quests.contracts.ModBestiary;
import pelvitix.data.quests.contracts.ModContracts;
import pelvitix.example.ExampleHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.data.DataGenerator;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataTablesTest {
    @Test
    void reloadListenersFillTheTablesFromTheShippedFiles() throws Exception {
        ExampleHost.start().reloadData();
        assertTrue(ModMobTypes.AllTypes.get("minecraft:zombified_piglin").getData().contains("necrophage"));
        // Contracts are kept per difficulty, keyed by the namespace and path of their file.
        ModContracts drowners = ModContracts.getDifficultyPool(1).get("witcherworld:drowners_at_the_mill");
        assertEquals("witcherworld:drowner", drowners.getMob());
        // A contract's bestiaryEntry must name an entry that the bestiary listener loaded.
        assertTrue(ModBestiary.registeredBestiary.containsKey(drowners.getBestiaryEntry()));
        for (int difficulty = 1; difficulty <= 3; difficulty++) {
            assertTrue(!ModContracts.getDifficultyPool(difficulty).isEmpty(), "difficulty " + difficulty);
            for (ModContracts contract : ModContracts.getDifficultyPool(difficulty).values()) {
                // The reward item's stack size bounds maxReward: for an item that stacks to 16, a
                // contract with minReward 10 passes only if maxReward is between 10 and 16.
                int stackSize = ForgeRegistries.ITEMS.getValue(new ResourceLocation(contract.getReward())).m_41459_();
                assertTrue(contract.getMinReward() <= contract.getMaxReward() && contract.getMaxReward() <= stackSize, contract.getReward());
            }
        }
        assertTrue(ModCategories.AllCategories.stream().anyMatch(category -> "herbalist".equals(category.getLinkedProfession())));
        assertTrue(ModRecipes.AllRecipes.stream().anyMatch(recipe -> recipe.getItemId().equals("witcherworld:swallow_potion")));
    }

    // The classpath data with the files extra adds to each folder
    static ResourceManager withFiles(BiConsumer<String, Map<ResourceLocation, String>> extra) {
        return new ResourceManager() {
            @Override
            public Map<ResourceLocation, String> m_214159_(String folder, Predicate<ResourceLocation> filter) {
                // The default listing is copied into a HashMap so extra can add to it; the filter
                // applies only to that listing, never to the added files.
                Map<ResourceLocation, String> files = new HashMap<>(ResourceManager.super.m_214159_(folder, filter));
                // extra sees the folder name, so a callback can either ignore it and add the same
                // file everywhere or build paths under the folder being listed.
                extra.accept(folder, files);
                return files;
            }
        };
    }

    @Test
    void withoutTheShippedQuestsOnlyContractsOfOnesOwnLoad() throws Exception {
        ExampleHost host = ExampleHost.start();
        // The callback ignores the folder, so wolves.json shows up in every listing, but only the
        // contracts listener reads it here.
        ResourceManager withOwnContract = withFiles((folder, files) ->
                files.put(new ResourceLocation("mypack", "witcher_contracts/wolves.json"), "{\"questDescription\": \"Wolves\", \"difficulty\": 2, \"mob\": \"minecraft:wolf\","
                        + " \"mobNbt\": \"{}\", \"mobCount\": 3, \"mobRenderScale\": 30, \"reward\": \"witcherworld:coin_item\", \"maxReward\": 20, \"minReward\": 10,"
                        + " \"deliverTo\": \"minecraft:villager\", \"deliverToNbt\": \"{}\", \"deliverToTxt\": \"Any villager\", \"bestiaryEntry\": \"witcherworld:bandit\"}"));
        // The switch has to be off before the listener runs; finally turns it back on and reloads
        // the shipped tables for later tests.
        CommonConfig.LoadWitcherWorldQuests.set(false);
        try {
            new ContractsReloadListener().reload(withOwnContract);
            // The key joins the pack's namespace with the file name without folder or extension:
            // mypack plus witcher_contracts/wolves.json gives mypack:wolves, filed under its
            // difficulty 2.
            assertEquals(Set.of("mypack:wolves"), ModContracts.getDifficultyPool(2).keySet());
            assertTrue(ModContracts.getDifficultyPool(1).isEmpty() && ModContracts.getDifficultyPool(3).isEmpty());
        } finally {
            CommonConfig.LoadWitcherWorldQuests.set(true);
            host.reloadData();
        }
    }

    @Test
    void aDataFileOfTheWrongShapeIsSkippedAndTheOthersLoad() throws Exception {
        ExampleHost host = ExampleHost.start();
        ResourceManager withBadFiles = withFiles((folder, files) -> {
                // Under each folder, list.json holds an array where an object is expected.
                files.put(new ResourceLocation("mypack", folder + "/list.json"), "[1, 2]");
                // words.json is one object carrying field names of several listeners, with strings
                // such as first, big and hard where numbers belong.
                files.put(new ResourceLocation("mypack", folder + "/words.json"), "{\"categoryId\": \"x\", \"itemId\": \"minecraft:stone\", \"hoverTxt\": \"x\", \"index\": \"first\","
                        + " \"craftingOrTrade\": \"trading\", \"entryName\": \"X\", \"entryDescription\": \"X\", \"mobRenderScale\": \"big\", \"vulnerableAgainst\": [],"
                        + " \"questDescription\": \"X\", \"difficulty\": \"hard\"}");
        });
        try {
            new CategoriesReloadListener().reload(withBadFiles);
            new BestiaryReloadListener().reload(withBadFiles);
            new ContractsReloadListener().reload(withBadFiles);
            new RecipesReloadListener().reload(withBadFiles);
            new MobTypesReloadListener().reload(withBadFiles);
            // The counts must be exactly these after the reload with both extra files present, and
            // the shipped drowners contract must still load.
            assertEquals(6, ModCategories.AllCategories.size());
            assertEquals(10, ModRecipes.AllRecipes.size());
            assertEquals(144, ModMobTypes.AllTypes.size());
            assertEquals(Set.of("witcherworld:bandit", "witcherworld:banshee", "witcherworld:drowner", "witcherworld:zombie"), ModBestiary.registeredBestiary.keySet());
            assertTrue(ModContracts.getDifficultyPool(1).containsKey("witcherworld:drowners_at_the_mill"));
        } finally {
            host.reloadData();
        }
    }

    @Test
    void theClientTablesMatchAfterTheSyncPackets() throws Exception {
        ExampleHost host = ExampleHost.start();
        host.reloadData();
        // Set.copyOf takes a snapshot; the live keySet views would be emptied by the clear calls
        // below.
        Set<String> mobTypes = Set.copyOf(ModMobTypes.AllTypes.keySet());
        Set<String> contracts = Set.copyOf(ModContracts.registeredContractsHard.keySet());
        CompoundTag types = ModMobTypes.serializeMobTypes();
        CompoundTag quests = ModContracts.serializeContracts();
        // Clearing empties the tables so only the packets' handling can refill them before the
        // assertions.
        ModMobTypes.AllTypes.clear();
        ModContracts.registeredContractsHard.clear();
        // The assertions right after the sends expect each packet to be handled before send
        // returns.
        Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> host.player), new ModMobTypesSyncPacket(types));
        Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> host.player), new ContractsSyncPacket(quests));
        assertEquals(mobTypes, ModMobTypes.AllTypes.keySet());
        assertEquals(contracts, ModContracts.registeredContractsHard.keySet());
    }

    @Test
    void theDataRunWritesMobTypesAndItemModelsAndStopsAtAMissingTexture(@TempDir Path out) throws Exception {
        // main with data and an output path runs the data generators and writes into out.
        ExampleHost.main(new String[]{"data", out.toString()});
        assertTrue(Files.readString(out.resolve("data/witcherworld/witcher_mob_types/minecraft/zombie.json")).contains("necrophage"));
        assertTrue(Files.readString(out.resolve("data/witcherworld/witcher_mob_types/minecraft/zombified_piglin.json")).contains("necrophage"));
        assertTrue(Files.readString(out.resolve("assets/witcherworld/models/item/bear_silver_sword.json")).contains("witcherworld:oil"));
        // This helper reports witcherworld:item/nails as missing and asks the default helper about
        // everything else.
        ExistingFileHelper withoutNails = new ExistingFileHelper() {
            @Override
            public boolean exists(ResourceLocation loc, ResourceType type) {
                return !loc.toString().equals("witcherworld:item/nails") && super.exists(loc, type);
            }
        };
        DataGenerator generator = new DataGenerator(out.resolve("again"));
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, withoutNails, true, false));
        // Running the second generator must fail with an IllegalArgumentException whose message
        // names the missing texture.
        assertTrue(assertThrows(IllegalArgumentException.class, generator::m_123917_).getMessage().contains("witcherworld:item/nails"));
    }
}
