// Stand-in for Mojang's DataFixerUpper Products (grouped record fields): only what this mod calls.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.util.Function3;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface Products {
    record P1<F, T1>(App<F, T1> t1) {
        public <R> App<F, R> apply(Applicative<F, ?> instance, Function<T1, R> function) { return instance.map(function, t1); }
    }
    record P2<F, T1, T2>(App<F, T1> t1, App<F, T2> t2) {
        public <R> App<F, R> apply(Applicative<F, ?> instance, BiFunction<T1, T2, R> function) { return instance.apply2(function, t1, t2); }
    }
    record P3<F, T1, T2, T3>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3) {
        public <R> App<F, R> apply(Applicative<F, ?> instance, Function3<T1, T2, T3, R> function) { return instance.apply3(function, t1, t2, t3); }
    }
}
