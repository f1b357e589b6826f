// Stand-in for Minecraft's MinecraftServer: only what this mod calls, levels held in a map.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    public void addLevel(ServerLevel level) { levels.put(level.m_46472_(), level); } // host-side setup
    public Iterable<ServerLevel> m_129785_() { return levels.values(); } // getAllLevels
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); } // getLevel
    public PlayerList m_6846_() { return playerList; } // getPlayerList
}
