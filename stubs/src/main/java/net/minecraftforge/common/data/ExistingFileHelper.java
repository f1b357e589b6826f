// Stand-in for Forge's ExistingFileHelper: knows which resource files exist.
package net.minecraftforge.common.data;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
public class ExistingFileHelper {
    public record ResourceType(PackType packType, String suffix, String prefix) {}
    private final Set<String> known = new HashSet<>();
    private static String key(ResourceLocation loc, ResourceType type) { return (type.packType() == PackType.CLIENT_RESOURCES ? "assets/" : "data/") + loc.m_135827_() + "/" + type.prefix() + loc.m_135815_() + type.suffix(); }
    // exists: generated in this run, the game's own (its files are not on this classpath), or a resource of the classpath
    public boolean exists(ResourceLocation loc, ResourceType type) {
        return known.contains(key(loc, type)) || loc.m_135827_().equals("minecraft") || ExistingFileHelper.class.getClassLoader().getResource(key(loc, type)) != null;
    }
    public void trackGenerated(ResourceLocation loc, ResourceType type) { known.add(key(loc, type)); }
}
