// Stand-in for Mojang's DataFixerUpper Codec: only what this mod calls.
package com.mojang.serialization;

import java.util.List;

public interface Codec<A> {
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(this, List.of(name)); }
    static Codec<Integer> intRange(int min, int max) {
        return new Codec<>() {
            @Override public String toString() { return "intRange[" + min + "-" + max + "]"; }
        };
    }
}
