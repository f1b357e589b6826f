// Stand-in for Minecraft's Component: only what this mod calls.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
    ComponentContents m_214077_(); // getContents
    static MutableComponent m_237113_(String text) { return new MutableComponent(new ComponentContents(text, false)); } // literal
    static MutableComponent m_237115_(String key) { return new MutableComponent(new ComponentContents(key, true)); } // translatable
    static MutableComponent m_237119_() { return m_237113_(""); } // empty
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(new ComponentContents(key, true, args)); } // translatable with args
}
