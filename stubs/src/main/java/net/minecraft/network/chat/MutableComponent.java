// Stand-in for Minecraft's MutableComponent: only what this mod calls.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<ChatFormatting> style = new ArrayList<>();
    MutableComponent(ComponentContents contents) { this.contents = contents; }
    @Override public ComponentContents m_214077_() { return contents; }
    @Override public String getString() { return contents.getString(); }
    /**
     * Formats just accumulate here; Minecraft's Style keeps one color, replaced by later ones.
     */
    public MutableComponent m_130940_(ChatFormatting format) { style.add(format); return this; } // withStyle
    @Override public String toString() { return "MutableComponent{contents=" + contents + ", style=" + style + "}"; }
}
