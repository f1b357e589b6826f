// Stand-in for Minecraft's Biome: only what this mod calls, and the few biomes of the stand-in's world.
package net.minecraft.world.level.biome;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.world.ModifiableBiomeInfo;

public class Biome {
    // host-side: the stand-in world's biomes by id, and the biome tags listing them
    public static final Map<ResourceLocation, Holder<Biome>> BIOMES = new LinkedHashMap<>();
    static {
        for (String name : new String[]{"plains", "forest", "nether_wastes"}) BIOMES.put(new ResourceLocation(name), Holder.m_205709_(new Biome()));
    }
    public static final Map<ResourceLocation, List<String>> TAGS = Map.of(new ResourceLocation("is_overworld"), List.of("plains", "forest"),
            new ResourceLocation("is_forest"), List.of("forest"));
    public static final Codec<HolderSet<Biome>> f_47432_ = new Codec<>() { // LIST_CODEC
        // a "#tag", an id or a list of ids of the world's biomes
        @Override public HolderSet<Biome> parse(JsonElement json) {
            List<Holder<Biome>> biomes = new ArrayList<>();
            for (JsonElement entry : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)) {
                String id = entry.getAsString();
                for (String name : id.startsWith("#") ? Objects.requireNonNull(TAGS.get(new ResourceLocation(id.substring(1))), "Unknown biome tag " + id) : List.of(id))
                    biomes.add(Objects.requireNonNull(BIOMES.get(new ResourceLocation(name)), "Unknown biome " + name));
            }
            return biomes::contains;
        }
    };
    private final ModifiableBiomeInfo modifiableBiomeInfo = new ModifiableBiomeInfo();
    // modifiableBiomeInfo: Forge's info of the biome, which biome modifiers change
    public ModifiableBiomeInfo modifiableBiomeInfo() { return modifiableBiomeInfo; }
}
