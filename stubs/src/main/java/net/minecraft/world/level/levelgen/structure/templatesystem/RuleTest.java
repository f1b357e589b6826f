// Stand-in for Minecraft's RuleTest: only what this mod reaches (the type of OreFeatures' target rule).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class RuleTest {
}
