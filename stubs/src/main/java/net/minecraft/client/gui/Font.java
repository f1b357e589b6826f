// Stand-in for Minecraft's Font: widths at 6 px per character; drawing does nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public int m_92895_(String text) { return text == null ? 0 : text.length() * 6; } // width
    public int m_92852_(FormattedText text) { return m_92895_(text.getString()); } // width
    public List<FormattedCharSequence> m_92923_(FormattedText text, int maxWidth) { // split: word wrap at maxWidth
        List<FormattedCharSequence> lines = new ArrayList<>();
        for (String paragraph : text.getString().split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                // A word wider than maxWidth stays whole on its own line, while the game's
                // splitter breaks such a word across lines.
                if (line.length() > 0 && m_92895_(line + " " + word) > maxWidth) { lines.add(sequence(line.toString())); line.setLength(0); }
                if (line.length() > 0) line.append(' ');
                line.append(word);
            }
            lines.add(sequence(line.toString()));
        }
        return lines;
    }
    private static FormattedCharSequence sequence(String line) { return new FormattedCharSequence() { public String toString() { return line; } }; }
    public int m_92883_(PoseStack pose, String text, float x, float y, int color) { return (int) x + m_92895_(text); } // draw
    public int m_92889_(PoseStack pose, Component text, float x, float y, int color) { return (int) x + m_92852_(text); } // draw
    /**
     * Returns x unchanged rather than the x past the text that the other draws here return.
     */
    public int m_92877_(PoseStack pose, FormattedCharSequence text, float x, float y, int color) { return (int) x; } // draw
    public int m_92841_(Component text, float x, float y, int color, boolean shadow, Matrix4f matrix, MultiBufferSource buffer, boolean seeThrough, int background, int light) { return (int) x + m_92852_(text); } // drawInBatch
}
