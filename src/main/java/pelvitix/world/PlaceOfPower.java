/*
 * PlaceOfPower adds nothing to WitcherStructure's generation: its codec turns settings, start_pool
 * and size into a PlaceOfPower, and the type method returns the PLACE_OF_POWER entry of
 * ModStructures.
 */
package pelvitix.world;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class PlaceOfPower extends WitcherStructure {
    public static final Codec<PlaceOfPower> CODEC = codec(PlaceOfPower::new);

    public PlaceOfPower(StructureSettings settings, Holder<StructureTemplatePool> startPool, int size) {
        super(settings, startPool, size);
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModStructures.PLACE_OF_POWER.get();
    }
}
