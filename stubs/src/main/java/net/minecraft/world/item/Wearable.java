// Stand-in for Minecraft's Wearable: only what this mod calls.
package net.minecraft.world.item;
public interface Wearable {}
