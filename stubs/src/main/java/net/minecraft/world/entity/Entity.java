// Stand-in for Minecraft's Entity (with Forge's capability and persistent-data additions): only what this mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

public abstract class Entity implements ICapabilityProvider {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    public Level f_19853_; // level
    protected final RandomSource f_19796_ = RandomSource.m_216327_(); // random
    public int f_19797_; // tickCount
    protected final SynchedEntityData f_19804_; // entityData
    public double f_19854_, f_19855_, f_19856_; // xo, yo, zo
    public float f_19859_, f_19860_; // yRotO, xRotO
    public boolean f_146808_; // isInPowderSnow
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = new Vec3(0.0D, 0.0D, 0.0D);
    private final float width, height;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private final Set<String> tags = new HashSet<>();
    private CompoundTag persistentData;
    public boolean f_19812_; // hasImpulse
    private boolean removed, onGround, inWater, inLava, invisible, crouching;
    private int remainingFireTicks;
    private Component customName;
    private Team team;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private boolean capsValid = true;
    private CompoundTag pendingCaps;
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.width = type.width;
        this.height = type.height;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        // Forge gathers the capabilities of every new entity
        net.minecraftforge.event.AttachCapabilitiesEvent<Entity> event = new net.minecraftforge.event.AttachCapabilitiesEvent<>(Entity.class, this);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
        event.getCapabilities().forEach(this::attachCapability);
    }
    protected void m_8097_() {} // defineSynchedData
    protected void m_7378_(CompoundTag tag) {} // readAdditionalSaveData
    protected void m_7380_(CompoundTag tag) {} // addAdditionalSaveData
    public Packet<?> m_5654_() { return new ClientboundAddEntityPacket(this); } // getAddEntityPacket
    // tick (baseTick: old position and rotation, tick count, fire)
    public void m_8119_() {
        f_19854_ = x; f_19855_ = y; f_19856_ = z;
        f_19859_ = yRot; f_19860_ = xRot;
        f_19797_++;
        // Only the countdown runs here, so a burning entity takes no fire damage in this stub. In
        // Minecraft it is hurt about once a second while the ticks last.
        if (remainingFireTicks > 0) remainingFireTicks--;
    }
    public EntityType<?> m_6095_() { return type; } // getType
    public int m_19879_() { return id; } // getId
    public boolean m_20310_(int level) { return level <= 0; } // hasPermissions: the stand-in has no operators, so every entity is at permission level 0
    public UUID m_20148_() { return uuid; } // getUUID
    public String m_20149_() { return uuid.toString(); } // getStringUUID
    public void m_20084_(UUID uuid) { this.uuid = uuid; } // setUUID
    public Level m_9236_() { return f_19853_; } // level
    public Level m_20193_() { return f_19853_; } // getCommandSenderWorld
    public RandomSource m_217043_() { return f_19796_; } // getRandom
    public SynchedEntityData m_20088_() { return f_19804_; } // getEntityData
    public double m_20185_() { return x; } // getX
    public double m_20186_() { return y; } // getY
    public double m_20189_() { return z; } // getZ
    public int m_146903_() { return (int) Math.floor(x); } // getBlockX
    public int m_146904_() { return (int) Math.floor(y); } // getBlockY
    public int m_146907_() { return (int) Math.floor(z); } // getBlockZ
    public Vec3 m_20182_() { return new Vec3(x, y, z); } // position
    public BlockPos m_20183_() { return new BlockPos(m_146903_(), m_146904_(), m_146907_()); } // blockPosition
    public BlockPos m_20097_() { return new BlockPos(m_146903_(), (int) Math.floor(y - 0.2D), m_146907_()); } // getOnPos
    public void m_20343_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; } // setPosRaw
    public void m_6034_(double x, double y, double z) { m_20343_(x, y, z); } // setPos
    public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); } // setPos
    public Vec3 m_20184_() { return deltaMovement; } // getDeltaMovement
    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; } // setDeltaMovement
    // push
    public void m_5997_(double dx, double dy, double dz) {
        m_20256_(new Vec3(deltaMovement.f_82479_ + dx, deltaMovement.f_82480_ + dy, deltaMovement.f_82481_ + dz));
        f_19812_ = true;
    }
    public float m_146908_() { return yRot; } // getYRot
    public float m_146909_() { return xRot; } // getXRot
    public void m_146922_(float yRot) { if (Float.isFinite(yRot)) this.yRot = yRot; } // setYRot
    public void m_146926_(float xRot) { if (Float.isFinite(xRot)) this.xRot = xRot; } // setXRot
    // getViewVector
    public Vec3 m_20252_(float partialTicks) {
        double pitch = xRot * (Math.PI / 180.0D), yaw = -yRot * (Math.PI / 180.0D);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    public float m_20205_() { return width; } // getBbWidth
    public float m_20206_() { return height; } // getBbHeight
    public float m_20192_() { return height * 0.85F; } // getEyeHeight
    public double m_20188_() { return y + m_20192_(); } // getEyeY
    public Vec3 m_146892_() { return new Vec3(x, m_20188_(), z); } // getEyePosition
    public AABB m_20191_() { return new AABB(x - width / 2.0D, y, z - width / 2.0D, x + width / 2.0D, y + height, z + width / 2.0D); } // getBoundingBox
    // distanceTo
    public float m_20270_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
    // distanceToSqr
    public double m_20275_(double ox, double oy, double oz) {
        double dx = x - ox, dy = y - oy, dz = z - oz;
        return dx * dx + dy * dy + dz * dz;
    }
    public boolean m_20096_() { return onGround; } // isOnGround
    /**
     * Nothing in this stub sets inWater, inLava or invisible, so these checks always give false.
     * Minecraft updates them from the world and from effects.
     */
    public boolean m_20069_() { return inWater; } // isInWater
    public boolean m_20077_() { return inLava; } // isInLava
    public boolean m_20145_() { return invisible; } // isInvisible
    public boolean m_6047_() { return crouching; } // isCrouching
    public boolean m_5833_() { return false; } // isSpectator
    public boolean m_6087_() { return false; } // isPickable
    public boolean m_6084_() { return !removed; } // isAlive
    public boolean m_213877_() { return removed; } // isRemoved
    /**
     * This stub only sets the flag. In Minecraft, discarding also takes the entity out of its
     * level.
     */
    public void m_146870_() { removed = true; } // discard
    public boolean m_6060_() { return remainingFireTicks > 0; } // isOnFire
    public net.minecraft.world.InteractionResult m_6096_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) { return net.minecraft.world.InteractionResult.PASS; } // interact
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); } // setSecondsOnFire
    public boolean m_6469_(DamageSource source, float amount) { return false; } // hurt
    public Iterable<ItemStack> m_6168_() { return Collections.emptyList(); } // getArmorSlots
    public Set<String> m_19880_() { return tags; } // getTags
    public boolean m_20049_(String tag) { return tags.size() < 1024 && tags.add(tag); } // addTag
    @Nullable public Component m_7770_() { return customName; } // getCustomName
    public void m_6593_(@Nullable Component name) { this.customName = name; } // setCustomName
    public Component m_7755_() { return customName != null ? customName : Component.m_237115_(type.m_20675_()); } // getName
    /**
     * No setter fills team here, so this stays null and isAlliedTo stays false. Minecraft looks
     * the team up on the scoreboard.
     */
    @Nullable public Team m_5647_() { return team; } // getTeam
    public boolean m_7307_(Entity other) { return team != null && team == other.m_5647_(); } // isAlliedTo
    @Nullable public Entity m_20202_() { return vehicle; } // getVehicle
    public void m_20260_(boolean sneaking) { crouching = sneaking; } // setShiftKeyDown
    // startRiding
    public boolean m_20329_(Entity vehicle) {
        // This stub returns false for an entity that is already riding, and it skips the vehicle's
        // own passenger checks. Minecraft dismounts the rider first and then mounts the new
        // vehicle.
        if (vehicle == this || this.vehicle != null) return false;
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }
    // stopRiding
    public void m_8127_() {
        if (vehicle != null) vehicle.passengers.remove(this);
        vehicle = null;
    }
    public List<Entity> m_20197_() { return passengers; } // getPassengers
    // ejectPassengers
    public void m_20153_() {
        for (Entity p : passengers) p.vehicle = null;
        passengers.clear();
    }
    // saveWithoutId
    public CompoundTag m_20240_(CompoundTag tag) {
        // This stub does not save position, motion, rotation or tags, as Minecraft does. It stores
        // the custom name as plain text rather than Minecraft's JSON text.
        tag.m_128362_("UUID", uuid);
        tag.m_128379_("OnGround", onGround);
        tag.m_128405_("Fire", remainingFireTicks);
        if (customName != null) tag.m_128359_("CustomName", customName.getString());
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData);
        CompoundTag caps = new CompoundTag();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet())
            if (e.getValue() instanceof INBTSerializable<?> s) caps.m_128365_(e.getKey().toString(), (Tag) s.serializeNBT());
        if (!capabilities.isEmpty()) tag.m_128365_("ForgeCaps", caps);
        m_7380_(tag);
        return tag;
    }
    // load
    public void m_20258_(CompoundTag tag) {
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        onGround = tag.m_128471_("OnGround");
        remainingFireTicks = tag.m_128451_("Fire");
        if (tag.m_128441_("CustomName")) customName = Component.m_237113_(tag.m_128461_("CustomName"));
        if (tag.m_128441_("ForgeData")) persistentData = tag.m_128469_("ForgeData");
        if (tag.m_128441_("ForgeCaps")) {
            pendingCaps = tag.m_128469_("ForgeCaps");
            capabilities.forEach(this::loadCapability);
        }
        m_7378_(tag);
    }
    @SuppressWarnings("unchecked")
    private void loadCapability(ResourceLocation key, ICapabilityProvider provider) {
        if (pendingCaps != null && pendingCaps.m_128441_(key.toString()) && provider instanceof INBTSerializable<?> s)
            ((INBTSerializable<Tag>) s).deserializeNBT(pendingCaps.m_128423_(key.toString()));
    }
    // Forge: save with the type id
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("id", EntityType.m_20613_(type).toString());
        return m_20240_(tag);
    }
    // Forge: persistent data kept across saves
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }
    // Forge: host hook for AttachCapabilitiesEvent results
    public void attachCapability(ResourceLocation key, ICapabilityProvider provider) {
        capabilities.put(key, provider);
        loadCapability(key, provider);
    }
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        if (!capsValid) return LazyOptional.empty();
        for (ICapabilityProvider p : capabilities.values()) {
            LazyOptional<T> r = p.getCapability(cap, side);
            if (r.isPresent()) return r;
        }
        return LazyOptional.empty();
    }
    public void invalidateCaps() { capsValid = false; } // Forge
    public void reviveCaps() { capsValid = true; } // Forge: reviveCaps
    // Forge: unset removed and revive capabilities
    public void revive() {
        removed = false;
        capsValid = true;
    }
}
