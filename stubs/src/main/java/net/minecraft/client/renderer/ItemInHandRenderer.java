// Stand-in for Minecraft's ItemInHandRenderer: a type only.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
