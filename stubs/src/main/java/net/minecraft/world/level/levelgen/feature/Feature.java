// Stand-in for Minecraft's Feature: only what this mod calls or overrides.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<OreConfiguration> f_65731_ = new Feature<>(null); // ORE
    public static final Feature<SimpleBlockConfiguration> f_65741_ = new Feature<>(null); // SIMPLE_BLOCK
    public static final Feature<RandomPatchConfiguration> f_65763_ = new Feature<>(null); // RANDOM_PATCH
    private final Codec<FC> codec;
    public Feature(Codec<FC> codec) { this.codec = codec; }
    // place: world generation is not run by the stand-in, so the vanilla features place nothing
    public boolean m_142674_(FeaturePlaceContext<FC> context) { return false; }
}
