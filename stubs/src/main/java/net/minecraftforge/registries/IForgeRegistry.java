// Stand-in for Forge's IForgeRegistry: id -> value in registration order.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
/**
 * Declares only lookups and registration; Forge's interface has many more methods.
 */
public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();
    void register(ResourceLocation key, V value);
    boolean containsKey(ResourceLocation key);
    V getValue(ResourceLocation key);
    ResourceLocation getKey(V value);
    Set<ResourceLocation> getKeys();
    Collection<V> getValues();
}
