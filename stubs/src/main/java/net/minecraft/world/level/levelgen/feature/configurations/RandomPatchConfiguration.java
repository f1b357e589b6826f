// Stand-in for Minecraft's RandomPatchConfiguration: only what this mod reaches (the patched feature and the blocks it may sit on).
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record RandomPatchConfiguration(ConfiguredFeature<?, ?> feature, List<Block> allowedOn) implements FeatureConfiguration {
}
