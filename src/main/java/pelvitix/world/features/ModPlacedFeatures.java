/*
 * Turns the configured deer post into a placed feature by attaching a fixed list of placement
 * modifiers. It also offers a helper that registers placed features directly into a builtin
 * registry.
 */
package pelvitix.world.features;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModPlacedFeatures {
        public static final DeferredRegister<PlacedFeature> PLACED_FEATURE = DeferredRegister.create(Registry.f_194567_, "witcherworld");
        /**
         * getHolder().get() runs when this supplier fires, and the Optional throws if the
         * configured deer post has no holder yet, so the configured-feature register must fire
         * first.
         */
        public static final RegistryObject<PlacedFeature> PLACED_DEER_POST = PLACED_FEATURE.register("deer_post", () -> new PlacedFeature(Holder.m_205706_(ModConfiguredFeatures.DEER_POST.getHolder().get()), List.copyOf(featureCheckArea(100).build())));

    public static Holder<PlacedFeature> register(String name, Holder<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placements) {
        return BuiltinRegistries.m_206380_(BuiltinRegistries.f_194653_, new ResourceLocation("witcherworld", name).toString(), new PlacedFeature(Holder.m_205706_(feature), List.copyOf(placements)));
    }

    /**
     * Modifiers run in list order: the rarity filter thins attempts first, InSquarePlacement
     * spreads the survivors within the chunk, then the PlacementUtils step runs, and the biome
     * check comes last. With 100, RarityFilter passes about one chunk in a hundred.
     */
    private static ImmutableList.Builder<PlacementModifier> featureCheckArea(int rarity) {
        return ImmutableList.<PlacementModifier>builder().add(new PlacementModifier[]{RarityFilter.m_191900_(rarity), InSquarePlacement.m_191715_(), PlacementUtils.f_195355_, BiomeFilter.m_191561_()});
    }
}
