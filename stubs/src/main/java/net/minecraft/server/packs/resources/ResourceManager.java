// Stand-in for Minecraft's ResourceManager: the data files of the classpath, under data/<namespace>/.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.ClasspathScanner;

public interface ResourceManager {
    // listResources: each file under data/<ns>/<folder>/ whose path passes the filter, as ns:folder/path
    default Map<ResourceLocation, String> m_214159_(String folder, java.util.function.Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, String> out = new LinkedHashMap<>();
        for (String file : ClasspathScanner.list("data")) {
            String[] parts = file.split("/", 3);
            if (parts.length < 3 || !parts[2].startsWith(folder + "/")) continue;
            ResourceLocation id = new ResourceLocation(parts[1], parts[2]);
            if (!filter.test(id)) continue;
            try (InputStream in = ResourceManager.class.getClassLoader().getResourceAsStream(file)) {
                // Each file's text is read at once, whereas Minecraft's listResources returns
                // Resource handles that are opened later.
                out.put(id, new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        return out;
    }
}
