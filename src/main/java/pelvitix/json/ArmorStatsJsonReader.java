/*
 * Keeps the parsed armor table in a static map that init replaces wholesale. Lookups made before
 * init see an empty map.
 */
package pelvitix.json;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Armor stats from ArmorStats.json, keyed by the item's registry path.
 */
public class ArmorStatsJsonReader {
    public static Map<String, ArmorStats> registeredArmorStats = new HashMap<>();

    /**
     * Gson fills these fields by exact name, so the JSON keys must match, case included.
     */
    public static class ArmorStats {
        public int MaxUses;
        public int Armor;
        public float ArmorToughness;
        public float KnockbackResistance;
        public String armorWeight;
    }

    public static void init(File file) {
        registeredArmorStats = JsonConfigFile.read(file, new TypeToken<HashMap<String, ArmorStats>>() {}.getType());
    }
}
