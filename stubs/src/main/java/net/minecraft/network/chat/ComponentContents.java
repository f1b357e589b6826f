// Stand-in for Minecraft's ComponentContents (literal text or translation key with args): only what this mod calls.
package net.minecraft.network.chat;

import java.util.Arrays;

public final class ComponentContents {
    final String text;
    final boolean translatable;
    final Object[] args;
    ComponentContents(String text, boolean translatable, Object... args) {
        this.text = text;
        this.translatable = translatable;
        this.args = args;
    }
    /**
     * Unlike Minecraft, no translation lookup: the key is returned with args appended,
     * space-separated.
     */
    String getString() {
        if (!translatable) return text;
        StringBuilder sb = new StringBuilder(text);
        for (Object a : args) sb.append(' ').append(a instanceof Component c ? c.getString() : String.valueOf(a));
        return sb.toString();
    }
    @Override public String toString() { return translatable ? "translation{key='" + text + "', args=" + Arrays.toString(args) + "}" : "literal{" + text + "}"; }
}
