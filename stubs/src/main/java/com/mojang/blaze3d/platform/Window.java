// Stand-in for Mojang's Window: the scaled GUI size and the keys held down.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class Window {
    public int guiScaledWidth;
    public int guiScaledHeight;
    public final Set<Integer> heldKeys = new HashSet<>();
    public Window(int guiScaledWidth, int guiScaledHeight) { this.guiScaledWidth = guiScaledWidth; this.guiScaledHeight = guiScaledHeight; }
    public int m_85445_() { return guiScaledWidth; } // getGuiScaledWidth
    public int m_85446_() { return guiScaledHeight; } // getGuiScaledHeight
}
