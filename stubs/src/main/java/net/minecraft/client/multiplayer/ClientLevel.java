// Stand-in for Minecraft's ClientLevel: a client-side Level whose players are client players. The
// server's other entities stand in for the ones the server would send: the client sees them as they are.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.phys.AABB;

public class ClientLevel extends Level {
    private Level server;
    public ClientLevel(ResourceKey<Level> dimension) { super(dimension, true, null); }
    public void mirror(Level server) { this.server = server; } // host side: the level whose entities this client sees
    public void m_104726_(java.util.function.BooleanSupplier hasTimeLeft) { tickLevel(); } // tick
    @Override
    public List<AbstractClientPlayer> m_6907_() { // players
        List<AbstractClientPlayer> out = new ArrayList<>();
        for (Player p : super.m_6907_()) if (p instanceof AbstractClientPlayer c) out.add(c);
        return out;
    }
    private final java.util.Map<net.minecraft.core.BlockPos, net.minecraft.world.level.block.entity.BlockEntity> blockEntityCopies = new java.util.HashMap<>();
    // getBlockState: the server's blocks, as the chunks it sends would show them
    @Override
    public net.minecraft.world.level.block.state.BlockState m_8055_(net.minecraft.core.BlockPos pos) { return server != null ? server.m_8055_(pos) : super.m_8055_(pos); }
    // getBlockEntity: the client's own copy of the server's block entity, made from its saved data the first time
    @Override
    public net.minecraft.world.level.block.entity.BlockEntity m_7702_(net.minecraft.core.BlockPos pos) {
        net.minecraft.world.level.block.entity.BlockEntity original = server == null ? null : server.m_7702_(pos);
        net.minecraft.world.level.block.entity.BlockEntity copy = blockEntityCopies.get(pos);
        if (original == null) { blockEntityCopies.remove(pos); return null; }
        if (copy == null || copy.m_58900_().m_60734_() != original.m_58900_().m_60734_()) {
            copy = ((net.minecraft.world.level.block.BaseEntityBlock) original.m_58900_().m_60734_()).m_142194_(pos, original.m_58900_());
            copy.m_142339_(this);
            copy.m_142466_(original.m_187482_());
            blockEntityCopies.put(pos, copy);
        }
        return copy;
    }
    private List<Entity> seen() {
        List<Entity> out = new ArrayList<>();
        super.m_142646_().m_142273_().forEach(out::add);
        if (server != null) server.m_142646_().m_142273_().forEach(e -> { if (!(e instanceof Player)) out.add(e); });
        return out;
    }
    @Override
    public LevelEntityGetter<Entity> m_142646_() { return this::seen; } // getEntities
    @Override
    public Entity m_6815_(int id) { // getEntity by id
        for (Entity e : seen()) if (e.m_19879_() == id) return e;
        return null;
    }
    @Override
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { // getEntitiesOfClass
        List<T> out = new ArrayList<>(super.m_45976_(type, box));
        if (server != null) for (T e : server.m_45976_(type, box)) if (!(e instanceof Player)) out.add(e);
        return out;
    }
}
