package pelvitix.json;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Sword stats from WeaponStats.json, keyed by the item's registry path; WitcherSwordTier reads its
 * values from here.
 */
public class WeaponsStatsJsonReader {
    public static Map<String, WeaponStats> registeredWeaponStats = new HashMap<>();

    public static class WeaponStats {
        public int Uses;
        public float AtcDmg;
        public float AtcSpd;
        public float Speed;
        public int Level;
        public int Enchantability;
    }

    public static void init(File file) {
        registeredWeaponStats = JsonConfigFile.read(file, new TypeToken<HashMap<String, WeaponStats>>() {}.getType());
    }
}
