package pelvitix.datagen;

import pelvitix.datagen.custom.MobTypesGenerator;
import pelvitix.datagen.loot.ModEntityLootTables;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Hands the mod's providers to the data generator: item models for the client, mob types and
 * entity loot tables for the server.
 */
@Mod.EventBusSubscriber(modid = "witcherworld", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        generator.m_236039_(event.includeClient(), new ModItemModelProvider(generator, existingFileHelper));
        generator.m_236039_(event.includeServer(), new MobTypesGenerator(generator, existingFileHelper));
        generator.m_236039_(event.includeServer(), new ModEntityLootTables(generator));
    }
}
