// Stand-in for Minecraft's Level: only what this mod calls (blocks, block entities and entities held in maps and a list).
package net.minecraft.world.level;

import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(net.minecraft.core.Registry.f_122819_, new net.minecraft.resources.ResourceLocation("overworld")); // OVERWORLD
    public final boolean f_46443_; // isClientSide
    public final RandomSource f_46441_ = RandomSource.m_216327_(); // random
    private final ResourceKey<Level> dimension;
    private final MinecraftServer server;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected BlockPos spawnPos = new BlockPos(0, 64, 0);
    /**
     * Every dimension gets the overworld's range of -64 to 320; in Minecraft the Nether spans 0 to
     * 256.
     */
    protected int minY = -64, height = 384;
    public Level(ResourceKey<Level> dimension, boolean isClientSide, MinecraftServer server) {
        this.dimension = dimension; this.f_46443_ = isClientSide; this.server = server;
    }
    // isClientSide
    public boolean m_5776_() { return f_46443_; }
    // dimension
    public ResourceKey<Level> m_46472_() { return dimension; }
    // getServer
    public MinecraftServer m_7654_() { return server; }
    // getSharedSpawnPos
    public BlockPos m_220360_() { return spawnPos; }
    // getHeight
    public int m_141928_() { return height; }
    // getMinBuildHeight
    public int m_141937_() { return minY; }
    // getMaxBuildHeight
    public int m_151558_() { return minY + height; }
    // isLoaded
    public boolean m_46749_(BlockPos pos) { return pos.m_123342_() >= minY && pos.m_123342_() < m_151558_(); }
    // getBlockState
    public BlockState m_8055_(BlockPos pos) { BlockState s = blocks.get(pos); return s != null ? s : Blocks.f_50016_.m_49966_(); }
    // getBlockEntity
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    // setBlock
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (!m_46749_(pos) || old.equals(state)) return false;
        // Minecraft also calls the old state's onRemove and the new state's onPlace here; neither
        // runs in this stub.
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        if (old.m_60734_() != state.m_60734_()) blockEntities.remove(pos);
        // A block entity kept because the block didn't change is not handed the new state, which
        // Minecraft does.
        if (state.m_60734_() instanceof BaseEntityBlock eb && !blockEntities.containsKey(pos)) {
            BlockEntity be = eb.m_142194_(pos, state);
            if (be != null) { be.m_142339_(this); blockEntities.put(pos, be); }
        }
        // the neighbours' shapes follow the change (flag 2 without 16); one that turns to air is destroyed
        if ((flags & 2) != 0 && (flags & 16) == 0) {
            // Minecraft runs these updates whenever flag 16 is clear, even without flag 2, and
            // stops after 512 levels of recursion; here the chain has no limit, and flag 1's
            // neighbour notifications are never sent.
            for (net.minecraft.core.Direction direction : net.minecraft.core.Direction.values()) {
                BlockPos neighbourPos = pos.m_121945_(direction);
                BlockState neighbour = m_8055_(neighbourPos);
                BlockState updated = neighbour.m_60728_(direction.m_122424_(), state, this, neighbourPos, pos);
                if (updated == neighbour) continue;
                if (updated.m_60795_()) m_46961_(neighbourPos, (flags & 32) == 0);
                else m_7731_(neighbourPos, updated, flags & -33);
            }
        }
        return true;
    }
    // setBlockAndUpdate
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    // destroyBlock: no drops in the stand-in
    public boolean m_46961_(BlockPos pos, boolean drop) { return !m_8055_(pos).m_60795_() && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }
    // getHeightmapPos: the block above the highest non-air block of the column
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        // Every heightmap type counts any non-air block; Minecraft's MOTION_BLOCKING, for one,
        // skips flowers and other blocks that don't block movement.
        for (int y = m_151558_() - 1; y >= minY; y--) {
            if (!m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60795_()) return new BlockPos(pos.m_123341_(), y + 1, pos.m_123343_());
        }
        return new BlockPos(pos.m_123341_(), minY, pos.m_123343_());
    }
    // noCollision: only block shapes are checked
    public boolean m_45772_(AABB box) {
        for (int x = (int) Math.floor(box.f_82288_); x <= (int) Math.floor(box.f_82291_); x++)
            for (int y = (int) Math.floor(box.f_82289_); y <= (int) Math.floor(box.f_82292_); y++)
                for (int z = (int) Math.floor(box.f_82290_); z <= (int) Math.floor(box.f_82293_); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    for (AABB b : m_8055_(p).m_60812_(this, p).m_83299_()) if (intersects(b.m_82338_(p), box)) return false;
                }
        return true;
    }
    private static boolean intersects(AABB a, AABB b) {
        return a.f_82288_ < b.f_82291_ && a.f_82291_ > b.f_82288_ && a.f_82289_ < b.f_82292_ && a.f_82292_ > b.f_82289_ && a.f_82290_ < b.f_82293_ && a.f_82293_ > b.f_82290_;
    }
    // the placed blocks, by position
    protected Map<BlockPos, BlockState> placedBlocks() { return new HashMap<>(blocks); }
    // one game tick of the level: entities (players between their tick events), then block entity tickers
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void tickLevel() {
        for (Entity e : new ArrayList<>(entities)) {
            if (e.m_213877_()) continue;
            if (e instanceof Player p) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
            e.m_8119_();
            if (e instanceof Player p) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        }
        entities.removeIf(Entity::m_213877_);
        // Unlike Minecraft, no random or scheduled block ticks run in this tick.
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            BlockState state = be.m_58900_();
            if (state.m_60734_() instanceof BaseEntityBlock block) {
                BlockEntityTicker ticker = block.m_142354_(this, state, be.m_58903_());
                if (ticker != null) ticker.m_155252_(this, be.m_58899_(), state, be);
            }
        }
    }
    // removePlayerImmediately
    public void m_143261_(Entity entity) { entities.remove(entity); }
    // addFreshEntity
    public boolean m_7967_(Entity entity) {
        // Minecraft also refuses a removed entity or one whose UUID the level already holds; here
        // only one already in the list is refused.
        if (entities.contains(entity) || MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinLevelEvent(entity, this))) return false;
        entity.f_19853_ = this;
        return entities.add(entity);
    }
    // getEntity by id
    public Entity m_6815_(int id) {
        for (Entity e : entities) if (e.m_19879_() == id) return e;
        return null;
    }
    // getEntities
    public LevelEntityGetter<Entity> m_142646_() { return () -> entities; }
    // getEntitiesOfClass
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities) if (type.isInstance(e) && !e.m_213877_() && intersects(e.m_20191_(), box)) out.add(type.cast(e));
        return out;
    }
    // players
    public List<? extends Player> m_6907_() {
        List<Player> out = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p && !p.m_213877_()) out.add(p);
        return out;
    }
    // getPlayerByUUID
    public Player m_46003_(UUID uuid) {
        for (Player p : m_6907_()) if (p.m_20148_().equals(uuid)) return p;
        return null;
    }
    // blockEvent: block events only drive client effects, none in the stand-in
    public void m_7696_(BlockPos pos, Block block, int type, int data) {}
    public final List<SoundEvent> soundsPlayed = new ArrayList<>(); // what would be heard; nothing is played
    // playSound
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { soundsPlayed.add(sound); }
    // playSound
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { soundsPlayed.add(sound); }
}
