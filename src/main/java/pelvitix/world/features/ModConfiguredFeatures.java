/*
 * Defines the configured form of the deer post feature under "witcherworld". It also offers a
 * helper that adds configured features straight into a builtin registry rather than through the
 * deferred one.
 */
package pelvitix.world.features;

import pelvitix.ModFeatures;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModConfiguredFeatures {
    public static final DeferredRegister<ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = DeferredRegister.create(Registry.f_122881_, "witcherworld");
    /**
     * ModFeatures.DEER_POST.get() runs inside the supplier, so it resolves only when this register
     * fires, and the feature must already be registered by then.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> DEER_POST = CONFIGURED_FEATURES.register("deer_post", () -> new ConfiguredFeature(ModFeatures.DEER_POST.get(), FeatureConfiguration.f_67737_));

    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<ConfiguredFeature<FC, ?>> register(String name, F feature, FC featureConfiguration) {
        // The id string is the namespace and name joined by a colon, e.g.
        // "witcherworld:deer_post".
        return BuiltinRegistries.m_206380_(BuiltinRegistries.f_123861_, new ResourceLocation("witcherworld", name).toString(), new ConfiguredFeature(feature, featureConfiguration));
    }
}
