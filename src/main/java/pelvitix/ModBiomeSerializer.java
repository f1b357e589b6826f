/*
 * Registers the codecs that Forge uses to read two kinds of biome modifier from data files, one
 * for ores and one for vegetal decoration. Both codecs read the same two fields, biomes and
 * feature, and build the modifier record from them.
 */
package pelvitix;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBiomeSerializer {
    public static DeferredRegister<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS = DeferredRegister.create(
            ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "witcherworld");


    /**
     * A biome modifier JSON names witcherworld:witcher_ore as its type to use this codec. group
     * reads biomes and then feature, and apply passes them in that order to the constructor, so
     * the record's parameters must keep that order. The forGetter references are used when
     * encoding.
     */
    public static RegistryObject<Codec<ModOreBiomeModifier>> ORE_MODIFIER = BIOME_MODIFIER_SERIALIZERS.register("witcher_ore", () ->  RecordCodecBuilder.create(
            (builder) -> builder.group(
                            Biome.f_47432_.fieldOf("biomes").forGetter(ModOreBiomeModifier::biomes),
                            PlacedFeature.f_191773_.fieldOf("feature").forGetter(ModOreBiomeModifier::feature)
                    )
                    .apply(builder, ModOreBiomeModifier::new)));

    /**
     * Same layout as ORE_MODIFIER, with only the target record and the name differing, so a data
     * file for either one must supply both keys.
     */
    public static RegistryObject<Codec<ModVegetalDecorationBiomeModifier>> VEGETAL_DECORATION_MODIFIER = BIOME_MODIFIER_SERIALIZERS.register("witcher_vegetal_decoration", () ->  RecordCodecBuilder.create(
            (builder) -> builder.group(
                            Biome.f_47432_.fieldOf("biomes").forGetter(ModVegetalDecorationBiomeModifier::biomes),
                            PlacedFeature.f_191773_.fieldOf("feature").forGetter(ModVegetalDecorationBiomeModifier::feature)
                    )
                    .apply(builder, ModVegetalDecorationBiomeModifier::new)));
}
