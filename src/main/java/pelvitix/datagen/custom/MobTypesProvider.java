/*
 * Collects mob id to tag-list entries supplied by a subclass and writes each one as a JSON object
 * with "mobId" and "types" fields. The run method clears the shared builders map, calls
 * registerMobTypes to refill it, and then serializes each entry, builds its path and writes it, in
 * insertion order.
 */
package pelvitix.datagen.custom;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import pelvitix.WitcherWorld;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class MobTypesProvider implements DataProvider {
    private final DataGenerator generator;
    private final String modId;
    private final ExistingFileHelper helper;
    /**
     * LinkedHashMap keeps registration order, so files are written in the order addMobType was
     * called. The map is refilled on every run.
     */
    protected final Map<String, List<String>> builders = Maps.newLinkedHashMap();
    private static final Gson GSON = (new GsonBuilder()).setPrettyPrinting().create();

    public MobTypesProvider(DataGenerator gen, String modId, ExistingFileHelper helper) {
        this.generator = gen;
        this.modId = modId;
        this.helper = helper;
    }

    public abstract void registerMobTypes();

    public void m_213708_(CachedOutput output) throws IOException {
        // Clearing first means a repeated run holds only what registerMobTypes adds, with no
        // leftovers from the previous pass.
        this.builders.clear();
        this.registerMobTypes();
        this.builders.forEach((name, data) -> {
            List<String> list = this.builders.keySet().stream().filter((key) -> {
                return !this.builders.containsKey(key);
            }).filter(this::missing).collect(Collectors.toList());
            if (!list.isEmpty()) {
                throw new IllegalArgumentException(String.format("Duplicate Mob Type Data: %s", list.stream().map(Objects::toString).collect(Collectors.joining(", "))));
            } else {
                JsonObject obj = this.serializeToJson(name, data);
                Path path = this.createPath(new ResourceLocation(name));
                try {
                    DataProvider.m_236072_(output, obj, path);
                } catch (IOException e) {
                    // A failed write is logged with its path and the loop moves on, so one bad
                    // file does not stop the remaining entries.
                    WitcherWorld.LOGGER.error("Couldn't save Mob Type Data to {}", path, e);
                }
            }
        });
    }

    private boolean missing(String name) {
        // Returns true when no helper was supplied, without attempting a lookup.
        return helper == null || !helper.exists(new ResourceLocation(this.modId, name), new ExistingFileHelper.ResourceType(PackType.SERVER_DATA, ".json", "witcher_mob_types/"));
    }

    private Path createPath(ResourceLocation name) {
        // The output folder is always witcherworld's witcher_mob_types, whatever modId holds. The
        // id's two ResourceLocation parts become a subfolder and a file name.
        return this.generator.m_123916_().resolve("data/witcherworld/witcher_mob_types/" + name.m_135827_() + "/" + name.m_135815_() + ".json");
    }

    private JsonObject serializeToJson(String mobId, List<String> data) {
        JsonObject jsonobject = new JsonObject();
        // For example, "minecraft:zombie" with ["monster", "necrophage"] yields {"mobId":
        // "minecraft:zombie", "types": ["monster", "necrophage"]}.
        jsonobject.addProperty("mobId", mobId);
        JsonArray jsonarray = new JsonArray();
        for (int i = 0; i < data.size(); i++) {
            jsonarray.add(data.get(i));
        }
        jsonobject.add("types", jsonarray);
        return jsonobject;
    }

    public String m_6055_() {
        return this.modId + " Mob Types Data";
    }

    public void addMobType(String mob, List<String> data) {
        // put replaces the tag list of an id that is already present, and that id keeps its first
        // insertion position.
        this.builders.put(mob, data);
    }
}
