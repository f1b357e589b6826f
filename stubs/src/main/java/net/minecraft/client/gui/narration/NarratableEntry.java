// Stand-in for Minecraft's NarratableEntry: only what this mod calls.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
    NarrationPriority m_142684_(); // narrationPriority
    void m_142291_(NarrationElementOutput output); // updateNarration
    enum NarrationPriority { NONE, HOVERED }
}
