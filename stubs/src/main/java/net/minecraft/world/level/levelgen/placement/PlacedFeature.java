// Stand-in for Minecraft's PlacedFeature: only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.registries.ForgeRegistry;

public record PlacedFeature(Holder<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    public static final Codec<Holder<PlacedFeature>> f_191773_ = new Codec<>() { // CODEC
        // a placed feature's id: registered ones are in Forge's registry, or the builtin one (PlacementUtils)
        @Override public Holder<PlacedFeature> parse(JsonElement json) {
            ResourceLocation id = new ResourceLocation(json.getAsString());
            PlacedFeature feature = ForgeRegistry.of(Registry.f_194567_).getValue(id);
            return Holder.m_205709_(feature != null ? feature : BuiltinRegistries.f_194653_.m_6612_(id).orElseThrow(() -> new IllegalStateException("Unknown placed feature " + id)));
        }
    };
}
