/*
 * Base screen that holds a menu without the slot drawing of inventory screens. On setup it centres
 * an image box and stores the corner in leftPos and topPos. Tooltips draw nothing, and on close it
 * calls m_6915_ on the client's f_91074_ before the superclass's handling.
 */
package pelvitix.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class WitcherScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    /**
     * Defaults that subclasses replace in their constructors, before m_7856_ runs.
     */
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    protected int leftPos;
    protected int topPos;
    protected final T menu;

    protected WitcherScreen(T menu, Component title) {
        super(title);
        this.menu = menu;
    }

    protected void m_7856_() {
        super.m_7856_();
        // Example: f_96543_ 400 with imageWidth 176 gives leftPos 112.
        this.leftPos = (this.f_96543_ - this.imageWidth) / 2;
        this.topPos = (this.f_96544_ - this.imageHeight) / 2;
    }

    protected void renderTooltip(PoseStack poseStack, int mouseX, int mouseY) {
    }

    public T m_6262_() {
        return this.menu;
    }

    public void m_7379_() {
        this.f_96541_.f_91074_.m_6915_();
        super.m_7379_();
    }
}
