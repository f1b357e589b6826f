// Stand-in for Mojang's DataFixerUpper Applicative: combines builders for Products.apply.
package com.mojang.datafixers.kinds;

import com.mojang.datafixers.util.Function3;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * apply2 and apply3 are abstract here; DataFixerUpper makes them defaults.
 */
public interface Applicative<F, Mu> {
    <A, R> App<F, R> map(Function<? super A, ? extends R> function, App<F, A> a);
    <A, B, R> App<F, R> apply2(BiFunction<A, B, R> function, App<F, A> a, App<F, B> b);
    <A, B, C, R> App<F, R> apply3(Function3<A, B, C, R> function, App<F, A> a, App<F, B> b, App<F, C> c);
}
