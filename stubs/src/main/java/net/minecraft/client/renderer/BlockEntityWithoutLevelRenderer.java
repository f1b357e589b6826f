// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer: a type only; draws nothing.
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
