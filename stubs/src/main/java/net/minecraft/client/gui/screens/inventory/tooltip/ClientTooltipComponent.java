// Stand-in for Minecraft's ClientTooltipComponent: size and drawing of a tooltip part.
package net.minecraft.client.gui.screens.inventory.tooltip;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;

public interface ClientTooltipComponent {
    int m_142103_(); // getHeight
    int m_142069_(Font font); // getWidth
    default void m_142440_(Font font, int x, int y, Matrix4f matrix, MultiBufferSource.BufferSource buffer) {} // renderText
    default void m_183452_(Font font, int x, int y, PoseStack pose, ItemRenderer itemRenderer, int blitOffset) {} // renderImage
}
