// Stand-in for Forge's EntityAttributeCreationEvent: collects attribute sets per entity type.
package net.minecraftforge.event.entity;
import java.util.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;
public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> map = new LinkedHashMap<>();
    /**
     * Forge throws for types with vanilla defaults; this stub never checks.
     */
    public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) { this.map.put(entity, map); }
    public Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributes() { return map; }
}
