// Stand-in for Minecraft's Container: only what this mod calls.
package net.minecraft.world;
public interface Container {}
