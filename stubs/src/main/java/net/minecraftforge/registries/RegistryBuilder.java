// Stand-in for Forge's RegistryBuilder: settings of a mod-made registry.
package net.minecraftforge.registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
public class RegistryBuilder<T> {
    ResourceLocation name;
    ResourceLocation defaultKey;
    int maxId = Integer.MAX_VALUE - 1;
    public RegistryBuilder<T> setName(ResourceLocation name) { this.name = name; return this; }
    public RegistryBuilder<T> setMaxID(int maxId) { this.maxId = maxId; return this; }
    public RegistryBuilder<T> setDefaultKey(ResourceLocation key) { this.defaultKey = key; return this; }
    public ResourceLocation getName() { return name; }
    // creates (or finds) the registry named here and applies the settings
    IForgeRegistry<T> create() {
        ForgeRegistry<T> reg = ForgeRegistry.of(ResourceKey.m_135788_(name));
        reg.defaultKey = defaultKey;
        reg.maxId = maxId;
        return reg;
    }
}
