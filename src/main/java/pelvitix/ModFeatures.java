/*
 * Defines the mod's world generation content: one new feature type, configured ore and herb-patch
 * features, and the placement rules that decide where each appears. Configured features in
 * Features are built by FeatureUtils calls as soon as that class loads. Placed features come
 * either from the PLACED_FEATURES DeferredRegister or from PlacementUtils calls made when
 * Placements loads. Ore placements share a helper that puts count, square spread, height range and
 * biome filter modifiers in a fixed order, and herb patches use a rarity filter instead of a
 * count. Every configured feature takes a block state from ModBlocks, so those blocks must already
 * be registered when Features is first touched.
 */
package pelvitix;

import pelvitix.blocks.ModBlocks;
import pelvitix.world.features.DeerPostFeature;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
public class ModFeatures {

    /**
     * FEATURES holds new feature types, and DEER_POST is its only entry. The configured and placed
     * features below do not go through it.
     */
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "witcherworld");
    /**
     * PLACED_FEATURES, keyed by Registry.f_194567_, carries only the four ore placements and the
     * wolfsbane placement. The other herb placements are registered directly through
     * PlacementUtils.
     */
    public static final DeferredRegister<PlacedFeature> PLACED_FEATURES = DeferredRegister.create(Registry.f_194567_, "witcherworld");

    /**
     * DeerPostFeature is given NoneFeatureConfiguration.f_67815_ as its configuration codec, so it
     * needs no configuration values. The supplier delays construction until the register fires.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> DEER_POST = FEATURES.register("deer_post",
            () -> new DeerPostFeature(NoneFeatureConfiguration.f_67815_));

    public static final class States {}

    /**
     * Each field here is initialized when the class first loads, not through a DeferredRegister.
     * Each one calls get() on a ModBlocks entry, so loading Features before those blocks are
     * registered fails.
     */
    public static final class Features {

        /**
         * Builds an OreConfiguration from the target OreFeatures.f_195071_, the ore block's state
         * from m_49966_, and a vein size of 5. The four ore configs differ only in their name and
         * block.
         */
        public static final Holder<ConfiguredFeature<OreConfiguration, ?>> SILVER_ORE_CONFIG = FeatureUtils.m_206488_(
                "silver_ore", Feature.f_65731_, new OreConfiguration(OreFeatures.f_195071_,
                        ModBlocks.SILVEROREBLOCK.get().m_49966_(), 5));

        public static final Holder<ConfiguredFeature<OreConfiguration, ?>> DARK_IRON_ORE_CONFIG = FeatureUtils.m_206488_(
                "dark_iron_ore", Feature.f_65731_, new OreConfiguration(OreFeatures.f_195071_,
                        ModBlocks.DARKIRONOREBLOCK.get().m_49966_(), 5));

        public static final Holder<ConfiguredFeature<OreConfiguration, ?>> METEORITE_ORE_CONFIG = FeatureUtils.m_206488_(
                "meteorite_ore", Feature.f_65731_, new OreConfiguration(OreFeatures.f_195071_,
                        ModBlocks.METEORITEOREBLOCK.get().m_49966_(), 5));

        public static final Holder<ConfiguredFeature<OreConfiguration, ?>> SULFUR_ORE_CONFIG = FeatureUtils.m_206488_(
                "sulfur_ore", Feature.f_65731_, new OreConfiguration(OreFeatures.f_195071_,
                        ModBlocks.SULFUROREBLOCK.get().m_49966_(), 5));


        /**
         * Each patch nests two features: Feature.f_65741_ with a SimpleBlockConfiguration that
         * places the herb's state, wrapped by m_206476_ into the RandomPatchConfiguration that
         * Feature.f_65763_ takes. The one-element list of Blocks.f_50440_ is passed to that helper
         * together with the inner feature.
         */
        public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> PATCH_WOLFSBANE = FeatureUtils.m_206488_(
                "patch_wolfsbane", Feature.f_65763_,
                FeatureUtils.m_206476_(Feature.f_65741_, new SimpleBlockConfiguration(
                                BlockStateProvider.m_191384_(ModBlocks.WOLFSBANE.get().m_49966_())),
                        List.of(Blocks.f_50440_)));



        /**
         * The registered name is spelled patch_white_myrtle, while the field and block use
         * WHITE_MYRTEL, so any lookup by name must use the registered spelling.
         */
        public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> PATCH_WHITE_MYRTEL = FeatureUtils.m_206488_(
                "patch_white_myrtle", Feature.f_65763_,
                FeatureUtils.m_206476_(Feature.f_65741_, new SimpleBlockConfiguration(
                                BlockStateProvider.m_191384_(ModBlocks.WHITE_MYRTEL.get().m_49966_())),
                        List.of(Blocks.f_50440_)));

        public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> PATCH_RANOGRIN = FeatureUtils.m_206488_(
                "patch_ranogrin", Feature.f_65763_,
                FeatureUtils.m_206476_(Feature.f_65741_, new SimpleBlockConfiguration(
                                BlockStateProvider.m_191384_(ModBlocks.RANOGRIN.get().m_49966_())),
                        List.of(Blocks.f_50440_)));

        public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> PATCH_BLOWBALL = FeatureUtils.m_206488_(
                "patch_blowball", Feature.f_65763_,
                FeatureUtils.m_206476_(Feature.f_65741_, new SimpleBlockConfiguration(
                                BlockStateProvider.m_191384_(ModBlocks.BLOWBALL.get().m_49966_())),
                        List.of(Blocks.f_50440_)));

        public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> PATCH_GINATIA = FeatureUtils.m_206488_(
                "patch_ginatia", Feature.f_65763_,
                FeatureUtils.m_206476_(Feature.f_65741_, new SimpleBlockConfiguration(
                                BlockStateProvider.m_191384_(ModBlocks.GINATIA.get().m_49966_())),
                        List.of(Blocks.f_50440_)));

        public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> PATCH_ARENARIA = FeatureUtils.m_206488_(
                "patch_arenaria", Feature.f_65763_,
                FeatureUtils.m_206476_(Feature.f_65741_, new SimpleBlockConfiguration(
                                BlockStateProvider.m_191384_(ModBlocks.ARENARIA.get().m_49966_())),
                        List.of(Blocks.f_50440_)));

        public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> PATCH_CELANDINE = FeatureUtils.m_206488_(
                "patch_celandine", Feature.f_65763_,
                FeatureUtils.m_206476_(Feature.f_65741_, new SimpleBlockConfiguration(
                                BlockStateProvider.m_191384_(ModBlocks.CELANDINE.get().m_49966_())),
                        List.of(Blocks.f_50440_)));

        public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> PATCH_BALISSE = FeatureUtils.m_206488_(
                "patch_balisse", Feature.f_65763_,
                FeatureUtils.m_206476_(Feature.f_65741_, new SimpleBlockConfiguration(
                                BlockStateProvider.m_191384_(ModBlocks.BALISSE.get().m_49966_())),
                        List.of(Blocks.f_50440_)));
    }

    /**
     * Loading this class runs every initializer in order. The RegistryObject entries only queue
     * suppliers, but the first Holder field, PATCH_WHITE_MYRTEL, reads Features directly, so
     * loading Placements always loads Features, and with it the ModBlocks get() calls.
     */
    public static final class Placements {
        /**
         * Trace: commonOrePlacement(16, h) calls orePlacement(CountPlacement.m_191628_(16), h).
         * That gives count 16, square spread, a height range from VerticalAnchor.m_158930_(0) to
         * VerticalAnchor.m_158929_(), and then the biome filter. The three ores below repeat this
         * with their own config.
         */
        public static final RegistryObject<PlacedFeature> SILVER_ORE = PLACED_FEATURES.register("silver_ore_placed",
                () -> new PlacedFeature(Features.SILVER_ORE_CONFIG, commonOrePlacement(16,
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158929_()))));

        public static final RegistryObject<PlacedFeature> DARK_IRON_ORE = PLACED_FEATURES.register("dark_iron_ore_placed",
                () -> new PlacedFeature(Features.DARK_IRON_ORE_CONFIG, commonOrePlacement(16,
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158929_()))));

        public static final RegistryObject<PlacedFeature> METEORITE_ORE = PLACED_FEATURES.register("meteorite_ore_placed",
                () -> new PlacedFeature(Features.METEORITE_ORE_CONFIG, commonOrePlacement(16,
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158929_()))));

        public static final RegistryObject<PlacedFeature> SULFUR_ORE = PLACED_FEATURES.register("sulfur_ore_placed",
                () -> new PlacedFeature(Features.SULFUR_ORE_CONFIG, commonOrePlacement(16,
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158929_()))));


        /**
         * Wolfsbane is the only herb placement registered through PLACED_FEATURES, so it exists
         * only once that register fires and is read with get(). Its modifier list matches the
         * Holder-based ones below, where RarityFilter.m_191900_(32) lets about one chunk in 32
         * through.
         */
        public static final RegistryObject<PlacedFeature> PATCH_WOLFSBANE = PLACED_FEATURES.register("wolfsbane_placed",
                () -> new PlacedFeature(Features.PATCH_WOLFSBANE,  List.of(RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_,
                        BiomeFilter.m_191561_())));

        /**
         * PlacementUtils.m_206513_ takes a name, the configured holder and a modifier array, and
         * returns a Holder right away. All six herbs below use the same order: rarity, square
         * spread, PlacementUtils.f_195354_, then the biome filter.
         */
        public static final Holder<PlacedFeature> PATCH_WHITE_MYRTEL = PlacementUtils.m_206513_("patch_white_myrtle",
                Features.PATCH_WHITE_MYRTEL, new PlacementModifier[] { RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_() });

        public static final Holder<PlacedFeature> PATCH_RANOGRIN = PlacementUtils.m_206513_("patch_ranogrin",
                Features.PATCH_RANOGRIN, new PlacementModifier[] { RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_() });

        public static final Holder<PlacedFeature> PATCH_BLOWBALL = PlacementUtils.m_206513_("patch_blowball",
                Features.PATCH_BLOWBALL, new PlacementModifier[] { RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_() });

        public static final Holder<PlacedFeature> PATCH_GINATIA = PlacementUtils.m_206513_("patch_ginatia",
                Features.PATCH_GINATIA, new PlacementModifier[] { RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_() });

        public static final Holder<PlacedFeature> PATCH_ARENARIA = PlacementUtils.m_206513_("patch_arenaria",
                Features.PATCH_ARENARIA, new PlacementModifier[] { RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_() });

        public static final Holder<PlacedFeature> PATCH_CELANDINE = PlacementUtils.m_206513_("patch_celandine",
                Features.PATCH_CELANDINE, new PlacementModifier[] { RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_() });

        public static final Holder<PlacedFeature> PATCH_BALISSE = PlacementUtils.m_206513_("patch_balisse",
                Features.PATCH_BALISSE, new PlacementModifier[] { RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_() });
    }

    /**
     * Order matters here. The first modifier multiplies positions before InSquarePlacement spreads
     * them within the chunk, the second sets their height, and BiomeFilter drops any position
     * whose biome does not list this feature. List.of rejects null, so a null modifier throws at
     * this point.
     */
    private static List<PlacementModifier> orePlacement (PlacementModifier placementModifier,
                                                         PlacementModifier placementModifier1) {
        return List.of(placementModifier, InSquarePlacement.m_191715_(), placementModifier1, BiomeFilter.m_191561_());
    }

    /**
     * Wraps count in CountPlacement.m_191628_ as the first modifier. A count of 16 gives sixteen
     * attempts per chunk before height and biome filtering.
     */
    private static List<PlacementModifier> commonOrePlacement(int count, PlacementModifier placementModifier) {
        return orePlacement(CountPlacement.m_191628_(count), placementModifier);
    }
}
