// Stand-in for Minecraft's FormattedText: only what this mod calls.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();
    static FormattedText m_130775_(String text) { return () -> text; } // of
}
