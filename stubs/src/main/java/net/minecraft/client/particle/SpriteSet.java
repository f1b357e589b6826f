// Stand-in for Minecraft's SpriteSet: a type only.
package net.minecraft.client.particle;

public interface SpriteSet {
}
