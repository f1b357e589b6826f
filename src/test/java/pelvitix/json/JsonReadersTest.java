/*
 * Tests the JSON stat readers against files in a JUnit temporary directory. A missing weapon file
 * is created with default contents and then loaded, and a written armor file is parsed into typed
 * fields. Both readers replace static maps, so the maps held before each test are put back after
 * it.
 */
package pelvitix.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JsonReadersTest {
    @TempDir
    Path config;

    /**
     * Holds the maps present at construction; restoreTheLoadedStats puts them back so later tests
     * see the originally loaded stats.
     */
    private final Map<String, ArmorStatsJsonReader.ArmorStats> armor = ArmorStatsJsonReader.registeredArmorStats;
    private final Map<String, WeaponsStatsJsonReader.WeaponStats> weapons = WeaponsStatsJsonReader.registeredWeaponStats;

    @AfterEach
    void restoreTheLoadedStats() {
        ArmorStatsJsonReader.registeredArmorStats = armor;
        WeaponsStatsJsonReader.registeredWeaponStats = weapons;
    }

    @Test
    void weaponStatsDefaultIsWrittenWhenAbsent() {
        // The witcherworld subfolder doesn't exist yet, so init must create it and the file, then
        // load 42 default entries.
        File file = config.resolve("witcherworld").resolve("WeaponStats.json").toFile();
        WeaponsStatsJsonReader.init(file);
        assertTrue(file.isFile());
        assertEquals(42, WeaponsStatsJsonReader.registeredWeaponStats.size());
        assertEquals(-2.4F, WeaponsStatsJsonReader.registeredWeaponStats.get("rusty_silver_sword").AtcSpd);
    }

    @Test
    void armorStatsAreReadFromTheConfigFile() throws IOException {
        Path file = config.resolve("ArmorStats.json");
        Files.writeString(file, "{\"dark_iron_helmet\": {\"MaxUses\": 300, \"Armor\": 4, \"ArmorToughness\": 1.5, \"KnockbackResistance\": 0.1, \"armorWeight\": \"heavy\"}}");
        ArmorStatsJsonReader.init(file.toFile());
        ArmorStatsJsonReader.ArmorStats stats = ArmorStatsJsonReader.registeredArmorStats.get("dark_iron_helmet");
        assertEquals(300, stats.MaxUses);
        assertEquals(4, stats.Armor);
        assertEquals(1.5F, stats.ArmorToughness);
        assertEquals("heavy", stats.armorWeight);
    }
}
