// Stand-in for Minecraft's FeatureUtils: only what this mod calls.
package net.minecraft.data.worldgen.features;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;

public class FeatureUtils {
    // register: into the builtin configured-feature registry
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<ConfiguredFeature<FC, ?>> m_206488_(String id, F feature, FC config) {
        return Holder.m_205706_(BuiltinRegistries.m_206380_(BuiltinRegistries.f_123861_, id, new ConfiguredFeature<>(feature, config)));
    }
    // simplePatchConfiguration
    public static <FC extends FeatureConfiguration> RandomPatchConfiguration m_206476_(Feature<FC> feature, FC config, List<Block> allowedOn) {
        // Stores the block list beside the bare feature, whereas Minecraft wraps the feature in a
        // placement filter built from those blocks.
        return new RandomPatchConfiguration(new ConfiguredFeature<>(feature, config), List.copyOf(allowedOn));
    }
}
