// Stand-in for Minecraft's FeaturePlaceContext: only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record FeaturePlaceContext<FC extends FeatureConfiguration>(WorldGenLevel level, RandomSource random, BlockPos origin, FC config) {
    // level
    public WorldGenLevel m_159774_() { return level; }
    // origin
    public BlockPos m_159777_() { return origin; }
    // random
    public RandomSource m_225041_() { return random; }
}
