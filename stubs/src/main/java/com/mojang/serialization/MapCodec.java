// Stand-in for Mojang's DataFixerUpper MapCodec: a named record field, or a whole record's fields.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.Function;

public class MapCodec<A> {
    private final Object source;
    private final List<String> names;
    public MapCodec(Object source, List<String> names) { // source: the field's element codec or the record builder
        this.source = source;
        this.names = names;
    }
    // a field's value given as JSON is read by the field's codec
    @SuppressWarnings("unchecked")
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(names, List.<Function<O, ?>>of(getter), values -> values.get(0) instanceof JsonElement json ? ((Codec<A>) source).parse(json) : (A) values.get(0)); }
    public Codec<A> codec() { return new MapCodecCodec<>(this); }
    @Override public String toString() { return "MapCodec" + names; }
    public static final class MapCodecCodec<A> implements Codec<A> {
        private final MapCodec<A> codec;
        MapCodecCodec(MapCodec<A> codec) { this.codec = codec; }
        // decode: builds the record from its field values by name
        @SuppressWarnings("unchecked")
        public A decode(java.util.Map<String, Object> fields) {
            List<Object> values = new java.util.ArrayList<>();
            for (String name : codec.names) values.add(fields.get(name));
            return ((RecordCodecBuilder<?, A>) codec.source).build(values);
        }
        // parse with JsonOps: the record from a JSON object, each field read by its codec
        @Override public A parse(JsonElement json) { return decode(new java.util.HashMap<>(json.getAsJsonObject().asMap())); }
        @Override public String toString() { return "Codec[" + codec + "]"; }
    }
}
