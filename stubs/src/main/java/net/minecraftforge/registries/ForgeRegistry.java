// Stand-in for Forge's ForgeRegistry: the map-backed registry, and the table of all registries.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    // every registry by name, in creation order (the order RegisterEvent is fired in)
    public static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    ResourceLocation defaultKey;
    int maxId = Integer.MAX_VALUE - 1;
    private ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }
    // the registry for this key, created on first use
    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key.m_135782_(), n -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }
    public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    public void register(ResourceLocation name, V value) {
        if (entries.containsKey(name)) throw new IllegalArgumentException("Duplicate registration " + name + " in " + key.m_135782_());
        if (entries.size() >= maxId) throw new IllegalStateException("Registry " + key.m_135782_() + " is full");
        entries.put(name, value);
        keys.put(value, name);
    }
    public boolean containsKey(ResourceLocation name) { return entries.containsKey(name); }
    public void setDefaultKey(ResourceLocation key) { defaultKey = key; }
    // a missing id gives the default entry when the registry has one
    public V getValue(ResourceLocation name) {
        V v = entries.get(name);
        return v == null && defaultKey != null ? entries.get(defaultKey) : v;
    }
    public ResourceLocation getKey(V value) { return keys.get(value); }
    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(entries.keySet()); }
    public Collection<V> getValues() { return Collections.unmodifiableCollection(entries.values()); }
}
