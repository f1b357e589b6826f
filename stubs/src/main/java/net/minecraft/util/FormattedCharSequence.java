// Stand-in for Minecraft's FormattedCharSequence: only what this mod reaches.
package net.minecraft.util;

public interface FormattedCharSequence {
}
