/*
 * Tooltip part that draws a blue runestones heading above a grid of slot backgrounds filled with
 * the rune stacks of a sword. Both size methods and the image renderer share one grid: gridSizeX
 * gives the columns, gridSizeY gives the rows, each cell is 23 pixels, and cells sit 10 pixels
 * lower to make room for the heading. The sword stack's item must be a WitcherSword, because
 * several methods cast it.
 */
package pelvitix.items.runestones;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;

import pelvitix.items.swords.WitcherSword;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class RunestonesTooltip implements TooltipComponent, ClientTooltipComponent {
    public static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("witcherworld","textures/gui/rune_slot.png");
    private final NonNullList<ItemStack> runes;
    private final ItemStack sword;
    public RunestonesTooltip(NonNullList<ItemStack> runes,ItemStack sword) {
        this.runes = runes;
        this.sword = sword;
    }
    public NonNullList<ItemStack> getItems() {
        return this.runes;
    }
    public ItemStack getSword() {
        return this.sword;
    }
    @Override
    public void m_142440_(Font font, int x, int y, Matrix4f matrix, MultiBufferSource.BufferSource bufferSource) {
       // The heading appears only when the sword can hold at least one rune.
       if (((WitcherSword)getSword().m_41720_()).getMaxRunes() > 0)
       font.m_92841_(Component.m_237115_("witcherworld.runestones").m_130940_(ChatFormatting.BLUE), x,y, 16777215, true, matrix, bufferSource, true, 1, 1);
        ClientTooltipComponent.super.m_142440_(font, x, y, matrix, bufferSource);
    }
    @Override
    public void m_183452_(Font font, int x, int y, PoseStack poseStack, ItemRenderer itemRenderer, int blitOffset) {
        int columns = this.gridSizeX();
        int rows = this.gridSizeY();
        int slotIndex = 0;
        for(int row = 0; row < rows; ++row) {
            for(int column = 0; column < columns; ++column) {
                // slotIndex runs row by row across the grid, so with three columns the cell at row
                // 1, column 2 is index 5.
                int slotX = x + column * 23 + 1;
                int slotY = y + row * 23 + 1;
                // Only slots the sword can hold get a background
                if (slotIndex < ((WitcherSword)getSword().m_41720_()).getMaxRunes())
                this.blit(poseStack, slotX, slotY+10, blitOffset);
                this.renderSlot(slotX, slotY+10, slotIndex++, font,poseStack, itemRenderer, blitOffset);
            }
        }
    }
    private void renderSlot(int x, int y, int slotIndex, Font font,PoseStack poseStack, ItemRenderer itemRenderer, int blitOffset) {
        // Indexes past the end of the rune list draw no item.
        if (slotIndex < this.runes.size()) {
            ItemStack itemstack = this.runes.get(slotIndex);
            itemRenderer.m_174253_(itemstack, x+3, y+3, slotIndex);
            itemRenderer.m_115169_(font, itemstack, x+3, y +3);
        }
    }
    private void blit(PoseStack poseStack, int x, int y, int blitOffset) {
        // Resets the tint to opaque white and binds the slot texture, then copies the 22 by 22
        // top-left area of the 128 by 128 image.
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE_LOCATION);
        GuiComponent.m_93143_(poseStack, x, y, blitOffset, 0.0F, 0.0F, 22, 22, 128, 128);
    }
    @Override
    public int m_142103_() {
        // Each row takes 30 pixels plus a fixed 6, so one row gives 36 and zero rows give 6.
        return this.gridSizeY() * 30 + 2 + 4;
    }
    @Override
    public int m_142069_(Font font) {
        // Slots sit 23 apart, so three columns give 3 * 23 + 2 = 71.
        return this.gridSizeX() * 23 + 2;
    }
    private int gridSizeX() {
        // At least three columns, growing with the square root of the rune count plus one: 15
        // runes give ceil(sqrt 16) = 4.
        return Math.max(3, (int)Math.ceil(Math.sqrt((double)this.runes.size() + 1.0D)));
    }
    private int gridSizeY() {
        // Rows follow the rune count, not the capacity. An empty list keeps one row only when the
        // sword can hold runes. Seven runes over 3 columns give ceil(7 / 3) = 3 rows.
        if (this.runes.size() == 0.0D)
            if (((WitcherSword)getSword().m_41720_()).getMaxRunes() == 0)
        return 0;
            else
        return 1;
        return (int)Math.ceil((double)this.runes.size() / (double)this.gridSizeX());
    }
}
