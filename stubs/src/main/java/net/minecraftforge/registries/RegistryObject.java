// Stand-in for Forge's RegistryObject: filled when its registry's RegisterEvent fires.
package net.minecraftforge.registries;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
/**
 * getHolder builds a new holder per call with only value and key, whereas Forge returns the
 * registry's own holder.
 */
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<T> key;
    private T value;
    @SuppressWarnings("unchecked")
    RegistryObject(ResourceLocation name, ResourceKey<?> key) { this.name = name; this.key = (ResourceKey<T>) key; }
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + name);
        return value;
    }
    public ResourceLocation getId() { return name; }
    public ResourceKey<T> getKey() { return key; }
    public boolean isPresent() { return value != null; }
    // a holder knowing its key, once the value is registered
    public Optional<Holder<T>> getHolder() {
        if (value == null) return Optional.empty();
        T v = value;
        return Optional.of(new Holder<T>() {
            public T m_203334_() { return v; }
            public Optional<ResourceKey<T>> m_203543_() { return Optional.of(key); }
        });
    }
    @SuppressWarnings("unchecked")
    void updateReference(Object value) { this.value = (T) value; }
}
