// Stand-in for Minecraft's EntityDataSerializer: only what this mod implements.
package net.minecraft.network.syncher;

import net.minecraft.network.FriendlyByteBuf;

public interface EntityDataSerializer<T> {
    void m_6856_(FriendlyByteBuf buf, T value); // write
    T m_6709_(FriendlyByteBuf buf); // read
    T m_7020_(T value); // copy
}
