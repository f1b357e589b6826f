// Stand-in for Minecraft's ProcessorLists: only what this mod calls.
package net.minecraft.data.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class ProcessorLists {
    public static final Holder<StructureProcessorList> f_127198_ = Holder.m_205709_(new StructureProcessorList()); // EMPTY
}
