// Stand-in for Minecraft's Registry: only what this mod calls.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraftforge.registries.ForgeRegistries;

public class Registry<T> {
    public static final ResourceKey<Registry<Level>> f_122819_ = ResourceKey.m_135788_(new ResourceLocation("dimension")); // DIMENSION_REGISTRY
    public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> f_122881_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/configured_feature")); // CONFIGURED_FEATURE_REGISTRY
    public static final ResourceKey<Registry<PlacedFeature>> f_194567_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/placed_feature")); // PLACED_FEATURE_REGISTRY
    public static final ResourceKey<Registry<StructureType<?>>> f_235739_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/structure_type")); // STRUCTURE_TYPE_REGISTRY
    public static final Registry<Item> f_122827_ = new Registry<>(ResourceKey.m_135788_(new ResourceLocation("item"))) { // ITEM, backed by Forge's item registry
        @Override public ResourceLocation m_7981_(Item item) { return ForgeRegistries.ITEMS.getKey(item); }
    };
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public ResourceLocation m_7981_(T value) { return byValue.get(value); } // getKey
    public Optional<T> m_6612_(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); } // getOptional
    /**
     * Registering never fails here: there is no freezing or duplicate check, and a reused id
     * replaces the earlier value, unlike Minecraft's registries, which refuse writes once frozen.
     */
    public <V extends T> V register(ResourceLocation id, V value) { // host-side registration
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }
    @Override public String toString() { return "Registry[" + key + "]"; }
}
