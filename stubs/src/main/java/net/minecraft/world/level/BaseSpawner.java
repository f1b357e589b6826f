// Stand-in for Minecraft's BaseSpawner: only what this mod calls or overrides (the spawned type and a countdown).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BaseSpawner {
    private EntityType<?> entityType;
    private int spawnDelay = 20;
    // setEntityId
    public void m_45462_(EntityType<?> type) { this.entityType = type; }
    // serverTick: counts the delay down; spawning itself needs the game
    public void m_151311_(ServerLevel level, BlockPos pos) { if (spawnDelay > 0) spawnDelay--; }
    // clientTick: counts the delay down; particles are not drawn
    public void m_151319_(Level level, BlockPos pos) { if (spawnDelay > 0) spawnDelay--; }
    // load
    public void m_151328_(Level level, BlockPos pos, CompoundTag tag) {
        spawnDelay = tag.m_128451_("Delay");
        if (tag.m_128441_("EntityId")) entityType = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(tag.m_128461_("EntityId")));
    }
    // save
    public CompoundTag m_186381_(CompoundTag tag) {
        tag.m_128405_("Delay", spawnDelay);
        if (entityType != null) tag.m_128359_("EntityId", ForgeRegistries.ENTITY_TYPES.getKey(entityType).toString());
        return tag;
    }
    // broadcastEvent
    public abstract void m_142523_(Level level, BlockPos pos, int event);
}
