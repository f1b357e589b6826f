// Stand-in for Minecraft's Biome: only what this mod calls.
package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;
import net.minecraft.core.HolderSet;

public class Biome {
    public static final Codec<HolderSet<Biome>> f_47432_ = new Codec<>() {}; // LIST_CODEC
}
