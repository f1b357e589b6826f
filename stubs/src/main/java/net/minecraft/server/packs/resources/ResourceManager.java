// Stand-in for Minecraft's ResourceManager: only what this mod reaches.
package net.minecraft.server.packs.resources;

public interface ResourceManager {
}
