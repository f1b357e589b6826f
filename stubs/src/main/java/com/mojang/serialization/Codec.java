// Stand-in for Mojang's DataFixerUpper Codec: only what this mod calls.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.List;

public interface Codec<A> {
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(this, List.of(name)); }
    // parse with JsonOps: the value the JSON holds; a codec the stand-in reads no JSON with throws
    default A parse(JsonElement json) { throw new UnsupportedOperationException("No JSON reading for " + this); }
    static Codec<Integer> intRange(int min, int max) {
        return new Codec<>() {
            @Override public String toString() { return "intRange[" + min + "-" + max + "]"; }
        };
    }
}
