// Stand-in for Minecraft's SpawnPlacements: only what this mod calls, and the rules kept per entity type.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class SpawnPlacements {
    public enum Type { ON_GROUND }
    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }
    private static final Map<EntityType<?>, SpawnPredicate<?>> DATA_BY_TYPE = new HashMap<>();
    // host-side: keeps a rule from SpawnPlacementRegisterEvent; OR and AND join it to the type's rule so far, REPLACE or no rule so far sets it
    @SuppressWarnings("unchecked")
    public static <T extends Entity> void register(SpawnPlacementRegisterEvent.Placement<T> placement) {
        SpawnPredicate<T> old = (SpawnPredicate<T>) DATA_BY_TYPE.get(placement.type());
        SpawnPredicate<T> rule = placement.predicate();
        SpawnPredicate<T> kept = old == null || placement.operation() == SpawnPlacementRegisterEvent.Operation.REPLACE ? rule
                : placement.operation() == SpawnPlacementRegisterEvent.Operation.OR ? (t, l, r, p, rnd) -> old.test(t, l, r, p, rnd) || rule.test(t, l, r, p, rnd)
                : (t, l, r, p, rnd) -> old.test(t, l, r, p, rnd) && rule.test(t, l, r, p, rnd);
        DATA_BY_TYPE.put(placement.type(), kept);
    }
    // checkSpawnRules: the type's rule allows a spawn at pos; a type without a rule may spawn anywhere
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        SpawnPredicate<T> rule = (SpawnPredicate<T>) DATA_BY_TYPE.get(type);
        return rule == null || rule.test(type, level, reason, pos, random);
    }
}
