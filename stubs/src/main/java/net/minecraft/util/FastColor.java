// Stand-in for Minecraft's FastColor: only what this mod calls.
package net.minecraft.util;

public class FastColor {
    public static class ARGB32 {
        public static int m_13660_(int a, int r, int g, int b) { return a << 24 | r << 16 | g << 8 | b; } // color
    }
}
