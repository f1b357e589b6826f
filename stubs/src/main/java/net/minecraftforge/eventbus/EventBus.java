// Stand-in for Forge's event bus implementation.
package net.minecraftforge.eventbus;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;
public class EventBus implements IEventBus {
    // type is null when unknown (method reference); then the type is found at post time
    private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Class<?> generic, Consumer<Event> call, Set<Class<?>> rejected) {}
    private final List<Listener> listeners = new ArrayList<>();
    @SuppressWarnings("unchecked")
    private void add(EventPriority priority, boolean receiveCanceled, Class<?> type, Class<?> generic, Consumer<?> consumer) {
        synchronized (listeners) { listeners.add(new Listener(priority, receiveCanceled, type, generic, (Consumer<Event>) consumer, new HashSet<>())); }
    }
    /**
     * Unlike Forge, the event type is not resolved from the consumer's type argument when the
     * listener is added, so this listener is offered every posted event and sorted out in post.
     */
    public <T extends Event> void addListener(Consumer<T> consumer) { add(EventPriority.NORMAL, false, null, null, consumer); }
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) { add(priority, false, null, null, consumer); }
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) { add(priority, receiveCanceled, eventType, null, consumer); }
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
                if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
                if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                    throw new IllegalArgumentException("Bad @SubscribeEvent method: " + m);
                m.setAccessible(true);
                Class<?> generic = null;
                if (m.getGenericParameterTypes()[0] instanceof ParameterizedType p) {
                    Type arg = p.getActualTypeArguments()[0];
                    if (arg instanceof ParameterizedType pa) arg = pa.getRawType();
                    if (arg instanceof Class<?> ac) generic = ac;
                }
                Object receiver = isClass ? null : target;
                add(sub.priority(), sub.receiveCanceled(), m.getParameterTypes()[0], generic, (Event e) -> invoke(m, receiver, e));
            }
        }
    }
    private static void invoke(Method m, Object receiver, Event e) {
        try {
            m.invoke(receiver, e);
        } catch (InvocationTargetException ex) {
            Throwable c = ex.getCause();
            if (c instanceof RuntimeException r) throw r;
            if (c instanceof Error err) throw err;
            throw new RuntimeException(c);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }
    // a ClassCastException thrown by the listener's own argument cast, not from inside its body
    private static boolean isArgumentCast(ClassCastException ex) {
        StackTraceElement[] st = ex.getStackTrace();
        return st.length == 0 || st[0].getClassName().equals(EventBus.class.getName()) || st[0].getClassName().contains("$$Lambda");
    }
    public boolean post(Event event) {
        List<Listener> copy;
        synchronized (listeners) { copy = new ArrayList<>(listeners); }
        copy.sort(Comparator.comparing(Listener::priority));
        for (Listener l : copy) {
            if (event.isCanceled() && !l.receiveCanceled()) continue;
            if (l.type() != null && !l.type().isInstance(event)) continue;
            if (l.generic() != null && event instanceof GenericEvent<?> g && g.getGenericType() != l.generic()) continue;
            if (l.type() != null) { l.call().accept(event); continue; }
            // Each event class whose argument cast failed is remembered per listener and skipped
            // from then on; Forge checks the resolved type before any call instead.
            if (l.rejected().contains(event.getClass())) continue;
            try {
                l.call().accept(event);
            } catch (ClassCastException ex) {
                if (!isArgumentCast(ex)) throw ex;
                l.rejected().add(event.getClass());
            }
        }
        return event.isCanceled();
    }
}
