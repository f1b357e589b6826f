// Stand-in for Minecraft's LootContext: only what this mod calls.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class LootContext {
    private final RandomSource random;
    private final ResourceLocation queriedLootTableId;
    /**
     * A null table id stays null, unlike Forge's unknown-table fallback.
     */
    public LootContext(RandomSource random, ResourceLocation queriedLootTableId) { this.random = random; this.queriedLootTableId = queriedLootTableId; }
    // getRandom
    public RandomSource m_230907_() { return random; }
    // Forge's getQueriedLootTableId
    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }
}
