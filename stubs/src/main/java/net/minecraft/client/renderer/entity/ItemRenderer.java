// Stand-in for Minecraft's ItemRenderer: drawing does nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

/**
 * All four methods here draw nothing, unlike Minecraft's ItemRenderer, which renders the stack.
 */
public class ItemRenderer {
    public void m_174269_(ItemStack stack, ItemTransforms.TransformType type, int light, int overlay, PoseStack pose, MultiBufferSource buffer, int seed) {} // renderStatic
    public void m_115218_(ItemStack stack, int x, int y) {} // renderGuiItem
    public void m_174253_(ItemStack stack, int x, int y, int seed) {} // renderAndDecorateItem
    public void m_115169_(Font font, ItemStack stack, int x, int y) {} // renderGuiItemDecorations
}
