// Stand-in for Minecraft's KeyMapping: name, key code, category, pressed state and click count.
package net.minecraft.client;

public class KeyMapping {
    public final String name;
    public final int key;
    public final String category;
    private boolean isDown;
    private int clickCount;
    public KeyMapping(String name, int key, String category) { this.name = name; this.key = key; this.category = category; }
    public void setDown(boolean down) { if (down && !isDown) clickCount++; isDown = down; }
    public boolean m_90859_() { if (clickCount == 0) return false; clickCount--; return true; } // consumeClick
}
