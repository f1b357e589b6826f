// Stand-in for Forge's ItemModelProvider: builds item models and writes them as JSON.
package net.minecraftforge.client.model.generators;
import java.io.IOException;
import java.util.*;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;
public class ItemModelProvider implements DataProvider {
    private static final ExistingFileHelper.ResourceType MODEL = new ExistingFileHelper.ResourceType(PackType.CLIENT_RESOURCES, ".json", "models/");
    protected final DataGenerator generator;
    protected final String modid;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, ItemModelBuilder> generatedModels = new LinkedHashMap<>();
    public ItemModelProvider(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper) {
        this.generator = generator; this.modid = modid; this.existingFileHelper = existingFileHelper;
    }
    protected void registerModels() {}
    // a name without a namespace is under this mod's item/ folder; the parent model must exist
    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        // Forge adds the item/ folder only when the path has no slash, whatever the namespace;
        // this stub adds it to every name without a colon and never to one with a colon.
        ResourceLocation loc = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(modid, "item/" + name);
        if (!existingFileHelper.exists(parent, MODEL)) throw new IllegalStateException("Model " + parent + " does not exist");
        ItemModelBuilder b = new ItemModelBuilder(loc, parent, existingFileHelper);
        existingFileHelper.trackGenerated(loc, MODEL);
        // Forge reuses the builder already made for a location; this stub replaces it.
        generatedModels.put(loc, b);
        return b;
    }
    // run: assets/<namespace>/models/<path>.json for each model
    @Override public void m_213708_(CachedOutput output) throws IOException {
        generatedModels.clear();
        registerModels();
        for (ItemModelBuilder b : generatedModels.values())
            DataProvider.m_236072_(output, b.toJson(), generator.m_123916_().resolve("assets/" + b.getLocation().m_135827_() + "/models/" + b.getLocation().m_135815_() + ".json"));
    }
}
