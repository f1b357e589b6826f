// Stand-in for Minecraft's FeatureConfiguration: only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
    NoneFeatureConfiguration f_67737_ = NoneFeatureConfiguration.f_67816_; // NONE
}
