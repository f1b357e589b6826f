// Stand-in for Minecraft's SimpleJsonResourceReloadListener: only what this mod calls and overrides.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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
    public String getDirectory() { return directory; } // host side: the data folder to read
    public void onReload(Map<ResourceLocation, JsonElement> prepared, ResourceManager manager, ProfilerFiller profiler) { m_5787_(prepared, manager, profiler); } // host side
    @SuppressWarnings("unchecked")
    protected void m_5787_(Object prepared, ResourceManager manager, ProfilerFiller profiler) { apply((Map<ResourceLocation, JsonElement>) prepared, manager, profiler); } // apply
    protected void apply(Map<ResourceLocation, JsonElement> prepared, ResourceManager manager, ProfilerFiller profiler) {
    }
}
