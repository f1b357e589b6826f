// Stand-in for Forge's NewRegistryEvent: mods create their own registries here.
package net.minecraftforge.registries;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.Event;
public class NewRegistryEvent extends Event {
    public <V> Supplier<IForgeRegistry<V>> create(RegistryBuilder<V> builder) {
        IForgeRegistry<V> reg = builder.create();
        return () -> reg;
    }
}
