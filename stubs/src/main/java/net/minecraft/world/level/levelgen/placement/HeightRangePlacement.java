// Stand-in for Minecraft's HeightRangePlacement: only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
    private final VerticalAnchor min, max;
    private HeightRangePlacement(VerticalAnchor min, VerticalAnchor max) { this.min = min; this.max = max; }
    // uniform
    public static HeightRangePlacement m_191680_(VerticalAnchor min, VerticalAnchor max) { return new HeightRangePlacement(min, max); }
}
