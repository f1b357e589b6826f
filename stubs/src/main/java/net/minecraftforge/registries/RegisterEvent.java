// Stand-in for Forge's RegisterEvent: fired once per registry so entries can be added to it.
package net.minecraftforge.registries;
import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
public class RegisterEvent extends Event {
    @FunctionalInterface
    public interface RegisterHelper<T> {
        void register(ResourceLocation name, T value);
    }
    private final ResourceKey<? extends Registry<?>> registryKey;
    private final IForgeRegistry<?> forgeRegistry;
    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey, IForgeRegistry<?> forgeRegistry) { this.registryKey = registryKey; this.forgeRegistry = forgeRegistry; }
    public ResourceKey<? extends Registry<?>> getRegistryKey() { return registryKey; }
    public IForgeRegistry<?> getForgeRegistry() { return forgeRegistry; }
    // runs the consumer only when this event is for the given registry
    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
        if (key.m_135782_().equals(registryKey.m_135782_())) consumer.accept(((IForgeRegistry<T>) forgeRegistry)::register);
    }
}
