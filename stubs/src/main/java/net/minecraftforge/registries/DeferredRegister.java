// Stand-in for Forge's DeferredRegister: entries are created when their RegisterEvent fires.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final Map<RegistryObject<?>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private Supplier<RegistryBuilder<T>> registryFactory;
    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
        ForgeRegistry.of(registryKey);
    }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> reg, String modid) { return new DeferredRegister<>(reg.getRegistryKey(), modid); }
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) { return new DeferredRegister<>(key, modid); }
    /**
     * Forge throws on a duplicate name or an entry added after RegisterEvent fired, but this stub
     * makes neither check.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        ResourceLocation id = new ResourceLocation(modid, name);
        RegistryObject<I> ro = new RegistryObject<>(id, ResourceKey.m_135785_(registryKey, id));
        entries.put(ro, sup);
        return ro;
    }
    // the registry is made when NewRegistryEvent fires on a bus this register was added to
    public Supplier<IForgeRegistry<T>> makeRegistry(Supplier<RegistryBuilder<T>> sup) {
        registryFactory = sup;
        return () -> ForgeRegistry.of(registryKey);
    }
    /**
     * Forge throws when this is called a second time, but here the listeners are simply added
     * again.
     */
    public void register(IEventBus bus) {
        bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, event -> event.register(registryKey, helper -> entries.forEach((ro, sup) -> {
            T value = sup.get();
            helper.register(ro.getId(), value);
            ro.updateReference(value);
        })));
        if (registryFactory != null) bus.addListener(EventPriority.NORMAL, false, NewRegistryEvent.class, event -> event.create(registryFactory.get()));
    }
}
