// Stand-in for Forge's IEventBus: only what this mod and the stand-in call.
package net.minecraftforge.eventbus.api;
import java.util.function.Consumer;
public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> consumer);
    <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer);
    <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer);
    // static @SubscribeEvent methods of a Class, instance ones of any other object
    void register(Object target);
    // returns true if the event was cancelled
    boolean post(Event event);
}
