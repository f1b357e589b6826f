// Stand-in for Minecraft's network Connection: a player's connection handle, which names the player it reaches.
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
    public final ServerPlayer player;
    public Connection(ServerPlayer player) { this.player = player; }
}
