package pelvitix.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import pelvitix.ContractsSyncPacket;
import pelvitix.ModMobTypesSyncPacket;
import pelvitix.Networking;
import pelvitix.data.crafting.ModRecipes;
import pelvitix.data.crafting.categories.ModCategories;
import pelvitix.data.mobTypes.ModMobTypes;
import pelvitix.data.quests.contracts.ModBestiary;
import pelvitix.data.quests.contracts.ModContracts;
import pelvitix.example.ExampleHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import net.minecraft.data.DataGenerator;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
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
        ModContracts drowners = ModContracts.getDifficultyPool(1).get("witcherworld:drowners_at_the_mill");
        assertEquals("witcherworld:drowner", drowners.getMob());
        assertTrue(ModBestiary.registeredBestiary.containsKey(drowners.getBestiaryEntry()));
        for (int difficulty = 1; difficulty <= 3; difficulty++) {
            assertTrue(!ModContracts.getDifficultyPool(difficulty).isEmpty(), "difficulty " + difficulty);
            for (ModContracts contract : ModContracts.getDifficultyPool(difficulty).values()) {
                int stackSize = ForgeRegistries.ITEMS.getValue(new ResourceLocation(contract.getReward())).m_41459_();
                assertTrue(contract.getMinReward() <= contract.getMaxReward() && contract.getMaxReward() <= stackSize, contract.getReward());
            }
        }
        assertTrue(ModCategories.AllCategories.stream().anyMatch(category -> "herbalist".equals(category.getLinkedProfession())));
        assertTrue(ModRecipes.AllRecipes.stream().anyMatch(recipe -> recipe.getItemId().equals("witcherworld:swallow_potion")));
    }

    @Test
    void theClientTablesMatchAfterTheSyncPackets() throws Exception {
        ExampleHost host = ExampleHost.start();
        host.reloadData();
        Set<String> mobTypes = Set.copyOf(ModMobTypes.AllTypes.keySet());
        Set<String> contracts = Set.copyOf(ModContracts.registeredContractsHard.keySet());
        CompoundTag types = ModMobTypes.serializeMobTypes();
        CompoundTag quests = ModContracts.serializeContracts();
        ModMobTypes.AllTypes.clear();
        ModContracts.registeredContractsHard.clear();
        Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> host.player), new ModMobTypesSyncPacket(types));
        Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> host.player), new ContractsSyncPacket(quests));
        assertEquals(mobTypes, ModMobTypes.AllTypes.keySet());
        assertEquals(contracts, ModContracts.registeredContractsHard.keySet());
    }

    @Test
    void theDataRunWritesMobTypesAndItemModelsAndStopsAtAMissingTexture(@TempDir Path out) throws Exception {
        ExampleHost.main(new String[]{"data", out.toString()});
        assertTrue(Files.readString(out.resolve("data/witcherworld/witcher_mob_types/minecraft/zombie.json")).contains("necrophage"));
        assertTrue(Files.readString(out.resolve("assets/witcherworld/models/item/bear_silver_sword.json")).contains("witcherworld:oil"));
        ExistingFileHelper withoutNails = new ExistingFileHelper() {
            @Override
            public boolean exists(ResourceLocation loc, ResourceType type) {
                return !loc.toString().equals("witcherworld:item/nails") && super.exists(loc, type);
            }
        };
        DataGenerator generator = new DataGenerator(out.resolve("again"));
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, withoutNails, true, false));
        assertTrue(assertThrows(IllegalArgumentException.class, generator::m_123917_).getMessage().contains("witcherworld:item/nails"));
    }
}
