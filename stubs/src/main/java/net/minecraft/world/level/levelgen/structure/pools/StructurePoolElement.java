// Stand-in for Minecraft's StructurePoolElement: only what this mod calls (a template location with its processors and projection).
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.function.Function;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class StructurePoolElement {
    private final String location;
    private final Holder<StructureProcessorList> processors;
    private final StructureTemplatePool.Projection projection;
    private StructurePoolElement(String location, Holder<StructureProcessorList> processors, StructureTemplatePool.Projection projection) {
        this.location = location; this.processors = processors; this.projection = projection;
    }
    // legacy
    public static Function<StructureTemplatePool.Projection, StructurePoolElement> m_210531_(String location, Holder<StructureProcessorList> processors) {
        // Keeps the id as text; Minecraft instead builds a legacy single element with a parsed
        // ResourceLocation.
        return projection -> new StructurePoolElement(location, processors, projection);
    }
}
