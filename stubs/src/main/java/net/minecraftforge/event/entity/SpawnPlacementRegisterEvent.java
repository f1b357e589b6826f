// Stand-in for Forge's SpawnPlacementRegisterEvent: collects spawn placement rules.
package net.minecraftforge.event.entity;
import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;
public class SpawnPlacementRegisterEvent extends Event {
    public enum Operation { REPLACE, OR, AND }
    public record Placement<T extends Entity>(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {}
    private final List<Placement<?>> placements = new ArrayList<>();
    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // Calls are only appended in order; unlike Forge, nothing merges a type's entries by their
        // operation.
        placements.add(new Placement<>(entityType, placementType, heightmap, predicate, operation));
    }
    public List<Placement<?>> getPlacements() { return placements; }
}
