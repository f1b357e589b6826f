// Stand-in for Minecraft's HolderSet: only what this mod calls.
package net.minecraft.core;

public interface HolderSet<T> {
    boolean m_203333_(Holder<T> holder); // contains
}
