package pelvitix.json;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Names for the random-stat swords from SwordNames.json: "silver_sword" and "steel_sword" lists.
 */
public class SwordsNamesJsonReader {
    public static Map<String, List<String>> registeredNames = new HashMap<>();

    public static void init(File file) {
        registeredNames = JsonConfigFile.read(file, new TypeToken<HashMap<String, List<String>>>() {}.getType());
    }
}
