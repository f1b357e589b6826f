// Stand-in for Minecraft's SynchedEntityData: values held in a map per accessor.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Entity entity;
    private final Map<EntityDataAccessor<?>, Object> items = new HashMap<>();
    public SynchedEntityData(Entity entity) { this.entity = entity; }
    /**
     * One counter for all classes; Minecraft numbers ids per class hierarchy, capped at 254.
     */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) { // defineId
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
    }
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { // define
        if (items.containsKey(key)) throw new IllegalArgumentException("Duplicate id value for " + key + "!");
        items.put(key, value);
    }
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) { // get
        if (!items.containsKey(key)) throw new IllegalArgumentException("Unknown data accessor " + key);
        return (T) items.get(key);
    }
    /**
     * Only stores; Minecraft also flags the change and notifies the entity.
     */
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { // set
        if (!items.containsKey(key)) throw new IllegalArgumentException("Unknown data accessor " + key);
        items.put(key, value);
    }
}
