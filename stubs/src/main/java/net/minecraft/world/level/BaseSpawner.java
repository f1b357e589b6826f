// Stand-in for Minecraft's BaseSpawner: only what this mod calls or overrides (the spawned type and a countdown).
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.eventbus.api.Event;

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
    private Entity displayEntity;
    // serverTick: with a player within 16 blocks, the delay counts down; at 0 one mob of the type
    // spawns beside the spawner, unless the type's spawn placement rule or Forge's CheckSpawn denies
    // it, and a new delay starts; a denied spawn is tried again the next tick
    public void m_151311_(ServerLevel level, BlockPos pos) {
        boolean playerNear = false;
        for (Player p : level.m_6907_()) playerNear |= p.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) < 256.0D;
        if (!playerNear || entityType == null) return;
        if (spawnDelay > 0) { spawnDelay--; return; }
        double x = pos.m_123341_() + level.f_46441_.m_188503_(9) - 3.5D, z = pos.m_123343_() + level.f_46441_.m_188503_(9) - 3.5D;
        if (!SpawnPlacements.checkSpawnRules(entityType, level, MobSpawnType.SPAWNER, new BlockPos(x, pos.m_123342_(), z), level.f_46441_)) return;
        Entity entity = entityType.m_20615_(level);
        if (entity == null) return;
        entity.m_6034_(x, pos.m_123342_(), z);
        if (entity instanceof LivingEntity living) {
            LivingSpawnEvent.CheckSpawn check = new LivingSpawnEvent.CheckSpawn(living, this);
            MinecraftForge.EVENT_BUS.post(check);
            if (check.getResult() == Event.Result.DENY) return;
        }
        spawnDelay = 200 + level.f_46441_.m_188503_(600);
        level.m_7967_(entity);
    }
    // getOrCreateDisplayEntity: the mob turning inside the cage
    public Entity m_151315_(Level level) {
        if (displayEntity == null && entityType != null) displayEntity = entityType.m_20615_(level);
        return displayEntity;
    }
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
