// Stand-in for Minecraft's BlockTags: only the tags this mod reads, and the mineable tags of the stand-in's tools.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    private static final ResourceKey<Registry<Block>> BLOCK = ResourceKey.m_135788_(new ResourceLocation("block"));
    public static final TagKey<Block> f_144274_ = TagKey.m_203882_(BLOCK, new ResourceLocation("dirt"));
    public static final TagKey<Block> f_13061_ = TagKey.m_203882_(BLOCK, new ResourceLocation("base_stone_overworld"));
    public static final TagKey<Block> f_13090_ = TagKey.m_203882_(BLOCK, new ResourceLocation("planks"));
    public static final TagKey<Block> f_13091_ = TagKey.m_203882_(BLOCK, new ResourceLocation("stone_bricks"));
    public static final TagKey<Block> f_144280_ = TagKey.m_203882_(BLOCK, new ResourceLocation("mineable/axe")); // MINEABLE_WITH_AXE
    public static final TagKey<Block> f_144282_ = TagKey.m_203882_(BLOCK, new ResourceLocation("mineable/pickaxe")); // MINEABLE_WITH_PICKAXE
    private static final Map<ResourceLocation, Set<ResourceLocation>> FROM_DATA = new HashMap<>();

    // the block ids that the classpath's data/<ns>/tags/blocks/<path>.json files list for a tag, "#" entries through their tag
    public static Set<ResourceLocation> fromData(ResourceLocation tag) {
        Set<ResourceLocation> ids = FROM_DATA.get(tag);
        if (ids != null) return ids;
        FROM_DATA.put(tag, ids = new HashSet<>());
        try {
            // Every matching file on the classpath is merged in, and the "replace" field, which
            // Minecraft uses to drop earlier entries, is not read.
            for (URL file : Collections.list(BlockTags.class.getClassLoader().getResources("data/" + tag.m_135827_() + "/tags/blocks/" + tag.m_135815_() + ".json"))) {
                try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        // Entries must be plain strings; Minecraft also accepts objects with "id"
                        // and "required", which make getAsString throw here.
                        String id = value.getAsString();
                        if (id.startsWith("#")) ids.addAll(fromData(new ResourceLocation(id.substring(1))));
                        else ids.add(new ResourceLocation(id));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ids;
    }
}
