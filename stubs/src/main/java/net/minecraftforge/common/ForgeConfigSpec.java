// Stand-in for Forge's ForgeConfigSpec: values hold their default until a file is read.
package net.minecraftforge.common;
import java.util.*;
import java.util.function.*;
import org.apache.commons.lang3.tuple.Pair;
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
    public List<ConfigValue<?>> getValues() { return values; }
    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;
        public Builder comment(String comment) { this.comment = comment; return this; }
        public Builder push(String name) { path.add(name); return this; }
        /**
         * Popping an empty path throws IndexOutOfBoundsException here, where Forge throws
         * IllegalArgumentException.
         */
        public Builder pop() { path.remove(path.size() - 1); return this; }
        private <V extends ConfigValue<?>> V add(V value) { values.add(value); comment = null; return value; }
        private List<String> path(String name) { List<String> p = new ArrayList<>(path); p.add(name); return p; }
        public <T> ConfigValue<T> define(String name, T defaultValue, Predicate<Object> validator) { return add(new ConfigValue<>(path(name), comment, defaultValue, validator)); }
        public BooleanValue define(String name, boolean defaultValue) { return add(new BooleanValue(path(name), comment, defaultValue)); }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { return add(new IntValue(path(name), comment, defaultValue, min, max)); }
        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { return add(new DoubleValue(path(name), comment, defaultValue, min, max)); }
        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) { T o = consumer.apply(this); return Pair.of(o, build()); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(new ArrayList<>(values)); }
    }
    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final String comment;
        private final T defaultValue;
        private final Predicate<Object> validator;
        private T value;
        ConfigValue(List<String> path, String comment, T defaultValue, Predicate<Object> validator) {
            this.path = path; this.comment = comment; this.defaultValue = defaultValue; this.validator = validator; this.value = defaultValue;
        }
        public List<String> getPath() { return path; }
        public String getComment() { return comment; }
        public T getDefault() { return defaultValue; }
        /**
         * Forge throws when a value is read before its config file is loaded, while this stub
         * returns the default until set is called.
         */
        public T get() { return value; }
        // a value failing the validator falls back to the default
        public void set(T v) { value = v != null && validator.test(v) ? v : defaultValue; }
    }
    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, String comment, boolean def) { super(path, comment, def, v -> v instanceof Boolean); }
    }
    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, String comment, int def, int min, int max) { super(path, comment, def, v -> v instanceof Integer i && i >= min && i <= max); }
    }
    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, String comment, double def, double min, double max) { super(path, comment, def, v -> v instanceof Double d && d >= min && d <= max); }
    }
}
