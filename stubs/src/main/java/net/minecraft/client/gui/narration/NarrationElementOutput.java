// Stand-in for Minecraft's NarrationElementOutput: receives narrated text.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
    void m_169143_(NarratedElementType type, String text); // add
}
