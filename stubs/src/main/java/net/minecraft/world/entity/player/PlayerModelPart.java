// Stand-in for Minecraft's PlayerModelPart: only what this mod uses.
package net.minecraft.world.entity.player;

public enum PlayerModelPart {
    CAPE
}
