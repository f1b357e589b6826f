// Stand-in for Minecraft's RarityFilter: only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

public class RarityFilter extends PlacementModifier {
    private final int chance;
    private RarityFilter(int chance) { this.chance = chance; }
    // onAverageOnceEvery
    public static RarityFilter m_191900_(int chance) { return new RarityFilter(chance); }
}
