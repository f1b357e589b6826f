// Stand-in for Minecraft's PlacementUtils: only what this mod calls.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    public static final PlacementModifier f_195354_ = new PlacementModifier() {}; // heightmap modifier
    public static final PlacementModifier f_195355_ = new PlacementModifier() {}; // heightmap modifier
    // register: into the builtin placed-feature registry
    public static Holder<PlacedFeature> m_206513_(String id, Holder<? extends ConfiguredFeature<?, ?>> feature, PlacementModifier... modifiers) {
        return BuiltinRegistries.m_206380_(BuiltinRegistries.f_194653_, id, new PlacedFeature(feature, List.of(modifiers)));
    }
}
