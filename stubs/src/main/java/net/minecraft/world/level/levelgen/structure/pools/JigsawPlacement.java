// Stand-in for Minecraft's JigsawPlacement: only what this mod calls.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;

public class JigsawPlacement {
    // addPieces: the stand-in assembles no jigsaw pieces, so no structure is started
    public static Optional<Structure.GenerationStub> m_227238_(Structure.GenerationContext context, Holder<StructureTemplatePool> startPool, Optional<ResourceLocation> startJigsaw, int maxDepth, BlockPos pos, boolean useExpansionHack, Optional<Heightmap.Types> heightmap, int maxDistance) {
        return Optional.empty();
    }
}
