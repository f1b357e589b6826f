/*
 * A biome modifier record holding a biome set and one placed feature; in the ADD phase it appends
 * the feature to the vegetal decoration step of each biome in the set, and its codec comes from
 * ModBiomeSerializer.
 */
package pelvitix;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;

/**
 * Adds the placed feature to the vegetal decoration of the biomes in the set.
 */
public record ModVegetalDecorationBiomeModifier(HolderSet<Biome> biomes, Holder<PlacedFeature> feature) implements BiomeModifier {
    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Any other phase, or any biome outside the set, leaves the builder unchanged.
        if (phase == Phase.ADD && biomes.m_203333_(biome)) {
            builder.getGenerationSettings().addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, feature);
        }
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        // The serializer entry registered in ModBiomeSerializer, the same one a biome_modifier
        // file's type selects.
        return ModBiomeSerializer.VEGETAL_DECORATION_MODIFIER.get();
    }
}
