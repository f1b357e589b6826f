// Stand-in for Minecraft's Holder: only what this mod calls.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T m_203334_(); // value
    default Optional<ResourceKey<T>> m_203543_() { return Optional.empty(); } // unwrapKey
    default boolean m_203565_(ResourceKey<T> key) { return m_203543_().map(key::equals).orElse(false); } // is
    @SuppressWarnings("unchecked")
    static <T> Holder<T> m_205706_(Holder<? extends T> holder) { return (Holder<T>) holder; } // hackyErase
    static <T> Holder<T> m_205709_(T value) { return () -> value; } // direct
}
