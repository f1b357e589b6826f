// Stand-in for Minecraft's SimpleJsonResourceReloadListener: reads the JSON files of one data folder, then applies them.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;

public class SimpleJsonResourceReloadListener implements PreparableReloadListener {
    private final Gson gson;
    private final String directory;
    public SimpleJsonResourceReloadListener(Gson gson, String directory) {
        this.gson = gson;
        this.directory = directory;
    }
    // prepare: data/<ns>/<directory>/<name>.json becomes ns:name
    protected Map<ResourceLocation, JsonElement> m_5944_(ResourceManager manager, ProfilerFiller profiler) {
        Map<ResourceLocation, JsonElement> out = new HashMap<>();
        manager.m_214159_(directory, id -> id.m_135815_().endsWith(".json")).forEach((id, text) -> {
            String path = id.m_135815_();
            // Invalid JSON throws here, whereas Minecraft logs that file and skips it.
            out.put(new ResourceLocation(id.m_135827_(), path.substring(directory.length() + 1, path.length() - 5)), gson.fromJson(text, JsonElement.class));
        });
        return out;
    }
    public void reload(ResourceManager manager) {
        ProfilerFiller profiler = new ProfilerFiller() {};
        // Both steps run on the caller's thread, whereas Minecraft prepares on a background
        // executor.
        m_5787_(m_5944_(manager, profiler), manager, profiler);
    }
    // apply
    protected void m_5787_(Object prepared, ResourceManager manager, ProfilerFiller profiler) {
    }
}
