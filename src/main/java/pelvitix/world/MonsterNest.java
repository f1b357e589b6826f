/*
 * MonsterNest decodes through the shared codec built from its constructor and generates through
 * WitcherStructure; the type method returns MONSTER_NEST, read from ModStructures each time it is
 * called.
 */
package pelvitix.world;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class MonsterNest extends WitcherStructure {
    public static final Codec<MonsterNest> CODEC = codec(MonsterNest::new);

    public MonsterNest(StructureSettings settings, Holder<StructureTemplatePool> startPool, int size) {
        super(settings, startPool, size);
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModStructures.MONSTER_NEST.get();
    }
}
