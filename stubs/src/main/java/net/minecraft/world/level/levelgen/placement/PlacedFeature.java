// Stand-in for Minecraft's PlacedFeature: only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    public static final Codec<Holder<PlacedFeature>> f_191773_ = new Codec<>() {}; // CODEC
}
