// Stand-in for Minecraft's BuiltinRegistries: only what this mod calls.
package net.minecraft.data;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class BuiltinRegistries {
    public static final Registry<ConfiguredFeature<?, ?>> f_123861_ = new Registry<>(Registry.f_122881_); // CONFIGURED_FEATURE
    public static final Registry<PlacedFeature> f_194653_ = new Registry<>(Registry.f_194567_); // PLACED_FEATURE
    public static final Registry<StructureTemplatePool> f_123864_ = new Registry<>(ResourceKey.m_135788_(new ResourceLocation("worldgen/template_pool"))); // TEMPLATE_POOL
    // the vanilla village house pools stand in the template pools
    static {
        // Each pool is created empty here, while Minecraft's house pools list their house
        // structures.
        for (String village : new String[]{"plains", "taiga", "snowy", "savanna", "desert"})
            f_123864_.register(new ResourceLocation("village/" + village + "/houses"), new StructureTemplatePool());
    }
    // register
    public static <V extends T, T> Holder<V> m_206380_(Registry<T> registry, String id, V value) {
        return Holder.m_205709_(registry.register(new ResourceLocation(id), value));
    }
}
