/*
 * Base for the mod's jigsaw structures: a subclass hands its constructor to codec, which reads the
 * structure settings plus start_pool and size, and at generation time the stored pool and size
 * drive one jigsaw placement from the chunk's middle.
 */
package pelvitix.world;

import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

/**
 * A jigsaw structure placed the plain way: its start pool at the chunk's middle, on the surface.
 * The structure's JSON gives its start pool and its jigsaw depth ("size").
 */
public abstract class WitcherStructure extends Structure {
    protected final Holder<StructureTemplatePool> startPool;
    protected final int size;

    protected WitcherStructure(StructureSettings settings, Holder<StructureTemplatePool> startPool, int size) {
        super(settings);
        this.startPool = startPool;
        this.size = size;
    }

    /**
     * The factory receives the three decoded fields in group order; a size outside 1 to 7 makes
     * decoding fail, and the map codec is turned into a plain codec.
     */
    protected static <S extends WitcherStructure> Codec<S> codec(Function3<StructureSettings, Holder<StructureTemplatePool>, Integer, S> factory) {
        return RecordCodecBuilder.<S>mapCodec(instance -> instance.group(
                Structure.m_226567_(instance),
                StructureTemplatePool.f_210555_.fieldOf("start_pool").forGetter(structure -> structure.startPool),
                Codec.intRange(1, 7).fieldOf("size").forGetter(structure -> structure.size)
        ).apply(instance, factory)).codec();
    }

    @Override
    public Optional<GenerationStub> m_214086_(GenerationContext context) {
        BlockPos pos = context.f_226628_().m_151394_(0);
        // Passing WORLD_SURFACE_WG as the heightmap moves the start from y 0 up to the surface; no
        // start jigsaw name is given, and 80 caps how far pieces may reach from the centre.
        return JigsawPlacement.m_227238_(context, startPool, Optional.empty(), size, pos, false, Optional.of(Heightmap.Types.WORLD_SURFACE_WG), 80);
    }
}
