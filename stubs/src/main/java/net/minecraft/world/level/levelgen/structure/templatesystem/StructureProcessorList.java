// Stand-in for Minecraft's StructureProcessorList: only what this mod reaches (the type of ProcessorLists' entries).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureProcessorList {
}
