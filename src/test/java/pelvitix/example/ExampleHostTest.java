/*
 * Tests of ExampleHost start-up: one checks that loading registers entries under the mod's
 * namespace in each listed registry and attaches the five player capabilities; the other loads the
 * common config from a temporary folder, edits the written file and reloads it to see which edits
 * take effect.
 */
package pelvitix.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import pelvitix.CommonConfig;
import pelvitix.WitcherWorld;
import pelvitix.capability.EntityLevelCapability;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.capability.horses.player.HorseOwnerCapability;
import pelvitix.capability.items.PlayerInvetoryCapability;
import pelvitix.capability.signs.PlayerSignsCapability;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExampleHostTest {
    @Test
    void loadingFillsEveryModRegistryAndAttachesThePlayersCapabilities() throws Exception {
        ExampleHost host = ExampleHost.start();
        // Each registry named here must hold at least one key in the mod's namespace; the registry
        // name is the failure message, so a failing run names the empty one.
        for (String registry : List.of("minecraft:item", "minecraft:block", "minecraft:block_entity_type", "minecraft:menu", "minecraft:entity_type",
                "minecraft:mob_effect", "minecraft:attribute", "minecraft:sound_event", "minecraft:point_of_interest_type", "minecraft:villager_profession",
                "minecraft:particle_type", "witcherworld:abilities", "minecraft:worldgen/structure_type", "minecraft:worldgen/feature",
                "minecraft:worldgen/configured_feature", "minecraft:worldgen/placed_feature", "forge:global_loot_modifier_serializers",
                "forge:biome_modifier_serializers", "forge:entity_data_serializers")) {
            ForgeRegistry<?> filled = ForgeRegistry.REGISTRIES.get(new ResourceLocation(registry));
            assertTrue(filled.getKeys().stream().anyMatch(key -> key.m_135827_().equals(WitcherWorld.MODID)), registry);
        }
        // Each capability getter must return a present value for the host's player.
        assertTrue(EntityLevelCapability.getLevel(host.player).isPresent());
        assertTrue(PlayerSignsCapability.getSigns(host.player).isPresent());
        assertTrue(PlayerAbilitiesCapabilities.getAbility(host.player).isPresent());
        assertTrue(PlayerInvetoryCapability.getInventory(host.player).isPresent());
        assertTrue(HorseOwnerCapability.getHorse(host.player).isPresent());
    }

    @Test
    void theCommonConfigIsWrittenWithItsDefaultsAndAnEditTakesEffectOnTheNextStart(@TempDir Path dir) throws Exception {
        ExampleHost.start();
        // The first config the mod registered is taken to be the common one.
        ModConfig common = ModLoadingContext.get().getConfigs().get(0);
        // Loading from the fresh dir writes witcherworld-common.toml with its defaults and
        // comments, which the test reads back.
        common.load(dir);
        Path file = dir.resolve("witcherworld-common.toml");
        String written = Files.readString(file);
        assertTrue(written.contains("#Max level player and mobs can reach."));
        // Replacing maxLevel = 100 with 42 and loading again must change MaxLevel to 42.
        Files.writeString(file, written.replace("maxLevel = 100", "maxLevel = 42"));
        common.load(dir);
        try {
            assertEquals(42, CommonConfig.MaxLevel.get());
            // Changing velen to 20 while adding an entry without =level keeps velen at 1, so that
            // edit does not take effect.
            Files.writeString(file, written.replace("\"witcherworld:velen=1\"", "\"witcherworld:velen=20\", \"minecraft:the_end\""));
            common.load(dir);
            assertEquals(1, CommonConfig.readDimensionLevelArray().get(new ResourceLocation("witcherworld:velen")));
            // An extra entry that differs only in letter case likewise leaves velen at 1.
            Files.writeString(file, written.replace("\"witcherworld:velen=1\"", "\"witcherworld:velen=20\", \"Witcherworld:Velen=20\""));
            common.load(dir);
            assertEquals(1, CommonConfig.readDimensionLevelArray().get(new ResourceLocation("witcherworld:velen")));
        } finally {
            // Restores the default level and the file as written, so later starts read the
            // defaults.
            CommonConfig.MaxLevel.set(100);
            Files.writeString(file, written);
            common.load(dir);
        }
    }
}
