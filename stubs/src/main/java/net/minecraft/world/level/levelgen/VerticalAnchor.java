// Stand-in for Minecraft's VerticalAnchor: only what this mod calls (an offset above the bottom or below the top).
package net.minecraft.world.level.levelgen;

public class VerticalAnchor {
    private final boolean fromTop;
    private final int offset;
    private VerticalAnchor(boolean fromTop, int offset) { this.fromTop = fromTop; this.offset = offset; }
    // aboveBottom
    public static VerticalAnchor m_158930_(int offset) { return new VerticalAnchor(false, offset); }
    // top
    public static VerticalAnchor m_158929_() { return new VerticalAnchor(true, 0); }
}
