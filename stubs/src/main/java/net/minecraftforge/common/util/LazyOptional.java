// Stand-in for Forge's LazyOptional: a lazily resolved, invalidatable value.
package net.minecraftforge.common.util;
import java.util.Optional;
import java.util.function.*;
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final Supplier<T> supplier;
    private T resolved;
    private boolean valid = true;
    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }
    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    private T getValue() {
        if (!valid || supplier == null) return null;
        // A null from the supplier reads as empty and is asked for again on the next call; Forge's
        // LazyOptional throws an IllegalStateException instead.
        if (resolved == null) resolved = supplier.get();
        return resolved;
    }
    public boolean isPresent() { return getValue() != null; }
    public void ifPresent(Consumer<? super T> consumer) { T v = getValue(); if (v != null) consumer.accept(v); }
    public <U> Optional<U> map(Function<? super T, ? extends U> mapper) { return resolve().map(mapper); }
    public Optional<T> resolve() { return Optional.ofNullable(getValue()); }
    public T orElse(T other) { T v = getValue(); return v != null ? v : other; }
    public T orElseGet(Supplier<? extends T> other) { T v = getValue(); return v != null ? v : other.get(); }
    public T orElseThrow() { T v = getValue(); if (v == null) throw new IllegalStateException("LazyOptional is empty or invalid"); return v; }
    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exception) throws X { T v = getValue(); if (v == null) throw exception.get(); return v; }
    public void invalidate() { if (this != EMPTY) { valid = false; resolved = null; } }
}
