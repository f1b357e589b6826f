/*
 * Carts is a jigsaw structure whose decoding and placement all come from WitcherStructure; this
 * class only hands its constructor to the shared codec and names its registered structure type.
 */
package pelvitix.world;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class Carts extends WitcherStructure {
    public static final Codec<Carts> CODEC = codec(Carts::new);

    public Carts(StructureSettings settings, Holder<StructureTemplatePool> startPool, int size) {
        super(settings, startPool, size);
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModStructures.CARTS.get();
    }
}
