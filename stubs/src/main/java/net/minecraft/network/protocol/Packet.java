// Stand-in for Minecraft's network Packet: only what this mod reaches.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
