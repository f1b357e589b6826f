// Stand-in for Minecraft's NBT Tag: only what this mod calls.
package net.minecraft.nbt;

public interface Tag {
    byte m_7060_(); // getId
    Tag m_6426_(); // copy
    String m_7916_(); // getAsString (SNBT)
}
