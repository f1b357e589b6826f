// Stand-in for Forge's EntityAttributeModificationEvent: collects attributes to add per entity type.
package net.minecraftforge.event.entity;
import java.util.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;
public class EntityAttributeModificationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, List<Attribute>> added = new LinkedHashMap<>();
    /**
     * Takes no value; Forge also has an overload with a base value.
     */
    public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) { added.computeIfAbsent(entityType, k -> new ArrayList<>()).add(attribute); }
    public Map<EntityType<? extends LivingEntity>, List<Attribute>> getAdded() { return added; }
}
