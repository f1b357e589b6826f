// Stand-in for Minecraft's ImageButton: a Button drawn from a texture region.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * No render override here, unlike Minecraft's ImageButton, which draws the texture region.
 */
public class ImageButton extends Button {
    protected final ResourceLocation resourceLocation;
    protected final int xTexStart, yTexStart, yDiffTex;
    public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, Button.OnPress onPress) {
        super(x, y, width, height, Component.m_237119_(), onPress);
        this.xTexStart = xTexStart; this.yTexStart = yTexStart; this.yDiffTex = yDiffTex; this.resourceLocation = texture;
    }
}
