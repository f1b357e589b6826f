// Stand-in for Mojang's DataFixerUpper RecordCodecBuilder: holds the field names, getters and constructor a codec was built with.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Holds only field names, getters and a constructor, and nothing here encodes, whereas the
 * library's builder both decodes and encodes a record through DynamicOps.
 */
public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final List<String> names;
    private final List<Function<O, ?>> getters;
    private final Function<List<Object>, F> builder;
    public RecordCodecBuilder(List<String> names, List<Function<O, ?>> getters, Function<List<Object>, F> builder) { // builder: field values in order -> F
        this.names = names;
        this.getters = getters;
        this.builder = builder;
    }
    /**
     * Has no library counterpart: decoding here hands the constructor a list of field values in
     * the same order as names.
     */
    public F build(List<Object> values) { return builder.apply(values); } // the record from its field values
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = (RecordCodecBuilder<O, O>) builder.apply(new Instance<>());
        return new MapCodec<>(record, record.names);
    }
    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) { return mapCodec(builder).codec(); }
    public static final class Mu<O> {
    }
    public static final class Instance<O> implements Applicative<Mu<O>, Instance<O>> {
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) { return new Products.P1<>(t1); }
        public <T1, T2> Products.P2<Mu<O>, T1, T2> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2) { return new Products.P2<>(t1, t2); }
        public <T1, T2, T3> Products.P3<Mu<O>, T1, T2, T3> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3) { return new Products.P3<>(t1, t2, t3); }
        @SuppressWarnings("unchecked")
        private <R> RecordCodecBuilder<O, R> combine(Function<List<Object>, R> function, App<Mu<O>, ?>... parts) {
            List<String> names = new ArrayList<>();
            List<Function<O, ?>> getters = new ArrayList<>();
            List<RecordCodecBuilder<O, ?>> builders = new ArrayList<>();
            for (App<Mu<O>, ?> part : parts) {
                RecordCodecBuilder<O, ?> b = (RecordCodecBuilder<O, ?>) part;
                builders.add(b);
                names.addAll(b.names);
                getters.addAll(b.getters);
            }
            return new RecordCodecBuilder<>(names, getters, values -> {
                List<Object> args = new ArrayList<>();
                int at = 0;
                for (RecordCodecBuilder<O, ?> b : builders) {
                    args.add(b.builder.apply(values.subList(at, at + b.names.size())));
                    at += b.names.size();
                }
                return function.apply(args);
            });
        }
        @SuppressWarnings("unchecked")
        @Override public <A, R> App<Mu<O>, R> map(Function<? super A, ? extends R> function, App<Mu<O>, A> a) { return combine(v -> function.apply((A) v.get(0)), a); }
        @SuppressWarnings("unchecked")
        @Override public <A, B, R> App<Mu<O>, R> apply2(BiFunction<A, B, R> function, App<Mu<O>, A> a, App<Mu<O>, B> b) { return combine(v -> function.apply((A) v.get(0), (B) v.get(1)), a, b); }
        @SuppressWarnings("unchecked")
        @Override public <A, B, C, R> App<Mu<O>, R> apply3(Function3<A, B, C, R> function, App<Mu<O>, A> a, App<Mu<O>, B> b, App<Mu<O>, C> c) { return combine(v -> function.apply((A) v.get(0), (B) v.get(1), (C) v.get(2)), a, b, c); }
    }
}
