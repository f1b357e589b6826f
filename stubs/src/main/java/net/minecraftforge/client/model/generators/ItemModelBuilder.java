// Stand-in for Forge's ItemModelBuilder: parent, textures and overrides of one item model.
package net.minecraftforge.client.model.generators;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;
public class ItemModelBuilder {
    private static final ExistingFileHelper.ResourceType TEXTURE = new ExistingFileHelper.ResourceType(PackType.CLIENT_RESOURCES, ".png", "textures/");
    private final ResourceLocation location;
    private final ResourceLocation parent;
    private final Map<String, ResourceLocation> textures = new LinkedHashMap<>();
    private final List<OverrideBuilder> overrides = new ArrayList<>();
    private final ExistingFileHelper existingFileHelper;
    public ItemModelBuilder(ResourceLocation location, ResourceLocation parent, ExistingFileHelper existingFileHelper) { this.location = location; this.parent = parent; this.existingFileHelper = existingFileHelper; }
    public ResourceLocation getLocation() { return location; }
    // texture: the texture must exist
    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, TEXTURE)) throw new IllegalArgumentException("Texture " + texture + " does not exist");
        textures.put(key, texture);
        return this;
    }
    public OverrideBuilder override() { OverrideBuilder o = new OverrideBuilder(); overrides.add(o); return o; }
    public JsonObject toJson() {
        JsonObject root = new JsonObject();
        // Forge writes a minecraft-namespace parent as its path alone and skips the key when there
        // is no parent, while this stub always writes the full location.
        root.addProperty("parent", parent.toString());
        if (!textures.isEmpty()) {
            JsonObject tex = new JsonObject();
            textures.forEach((k, v) -> tex.addProperty(k, v.toString()));
            root.add("textures", tex);
        }
        if (!overrides.isEmpty()) {
            JsonArray arr = new JsonArray();
            for (OverrideBuilder o : overrides) {
                JsonObject ov = new JsonObject(), pred = new JsonObject();
                o.predicates.forEach((k, v) -> pred.addProperty(k.toString(), v));
                ov.add("predicate", pred);
                ov.addProperty("model", o.model.getLocation().toString());
                arr.add(ov);
            }
            root.add("overrides", arr);
        }
        return root;
    }
    public class OverrideBuilder {
        private final Map<ResourceLocation, Float> predicates = new LinkedHashMap<>();
        private ModelFile model;
        public OverrideBuilder predicate(ResourceLocation key, float value) { predicates.put(key, value); return this; }
        public OverrideBuilder model(ModelFile model) {
            if (!model.exists()) throw new IllegalStateException("Model " + model.getLocation() + " does not exist");
            this.model = model;
            return this;
        }
        public ItemModelBuilder end() { return ItemModelBuilder.this; }
    }
}
