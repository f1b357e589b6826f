// Stand-in for Minecraft's StructureType: only what this mod calls.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;

@FunctionalInterface
public interface StructureType<S extends Structure> {
    // codec
    Codec<S> m_226885_();
}
