// Stand-in for Forge's PacketDistributor: resolves which players a packet goes to.
package net.minecraftforge.network;
import java.util.*;
import java.util.function.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.server.ServerLifecycleHooks;
public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(p -> List.of(p));
    // the players in the entity's level other than the entity itself
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(e -> {
        // Every other player in the level, where Forge reaches only players tracking the entity.
        List<ServerPlayer> out = new ArrayList<>();
        for (Player p : e.f_19853_.m_6907_()) if (p != e && p instanceof ServerPlayer sp) out.add(sp);
        return out;
    });
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(v -> {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        return server == null ? List.of() : new ArrayList<>(server.m_6846_().m_11314_());
    });
    private final Function<T, List<ServerPlayer>> targets;
    private PacketDistributor(Function<T, List<ServerPlayer>> targets) { this.targets = targets; }
    public PacketTarget with(Supplier<T> input) { return new PacketTarget(() -> targets.apply(input.get())); }
    public PacketTarget noArg() { return new PacketTarget(() -> targets.apply(null)); }
    /**
     * Lists receivers on each getPlayers call, where Forge's PacketTarget sends packets itself.
     */
    public static class PacketTarget {
        private final Supplier<List<ServerPlayer>> players;
        PacketTarget(Supplier<List<ServerPlayer>> players) { this.players = players; }
        public List<ServerPlayer> getPlayers() { return players.get(); }
    }
}
