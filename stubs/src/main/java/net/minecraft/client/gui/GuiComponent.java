// Stand-in for Minecraft's GuiComponent: blit offset and blits, which draw nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;

public abstract class GuiComponent {
    public static final ResourceLocation f_93098_ = new ResourceLocation("textures/gui/icons.png"); // GUI_ICONS_LOCATION
    protected int blitOffset;
    public int m_93252_() { return blitOffset; } // getBlitOffset
    /**
     * Draws nothing here, unlike Minecraft, which draws the text centred on x with a shadow.
     */
    public static void m_93208_(PoseStack pose, Font font, String text, int x, int y, int color) {} // drawCenteredString
    public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) {} // blit
    public static void m_93143_(PoseStack pose, int x, int y, int z, float u, float v, int width, int height, int texWidth, int texHeight) {} // blit
    public static void m_93160_(PoseStack pose, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int texWidth, int texHeight) {} // blit
}
