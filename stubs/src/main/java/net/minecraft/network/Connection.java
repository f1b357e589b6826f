// Stand-in for Minecraft's network Connection: only what this mod reaches (a player's connection handle).
package net.minecraft.network;

public class Connection {
}
