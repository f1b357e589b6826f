// Stand-in for Minecraft's Button: position, size, message, visible/active flags, press and tooltip callbacks.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class Button extends GuiComponent implements GuiEventListener, Widget, NarratableEntry {
    public int f_93620_; // x
    public int f_93621_; // y
    public boolean f_93623_ = true; // active
    public boolean f_93624_ = true; // visible
    protected final int width, height;
    protected final Component message;
    protected final OnPress onPress;
    protected final OnTooltip onTooltip;
    public Button(int x, int y, int width, int height, Component message, OnPress onPress) { this(x, y, width, height, message, onPress, null); }
    public Component m_6035_() { return message; } // getMessage
    public Button(int x, int y, int width, int height, Component message, OnPress onPress, OnTooltip onTooltip) {
        this.f_93620_ = x; this.f_93621_ = y; this.width = width; this.height = height;
        this.message = message; this.onPress = onPress; this.onTooltip = onTooltip;
    }
    protected boolean isOver(double mouseX, double mouseY) { return mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + width && mouseY < f_93621_ + height; }
    /**
     * Draws no button and only calls the tooltip callback when hovered, while the game's render
     * draws the button itself.
     */
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) { // render
        if (f_93624_ && onTooltip != null && isOver(mouseX, mouseY)) onTooltip.m_93752_(this, pose, mouseX, mouseY);
    }
    /**
     * Presses without the click sound that the game plays.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) { // mouseClicked
        if (!f_93623_ || !f_93624_ || button != 0 || !isOver(mouseX, mouseY)) return false;
        onPress.m_5691_(this);
        return true;
    }
    /**
     * Always NONE, where the game reports hovered or focused.
     */
    public NarrationPriority m_142684_() { return NarrationPriority.NONE; }
    public void m_142291_(NarrationElementOutput output) { output.m_169143_(NarratedElementType.TITLE, message.getString()); }
    public interface OnPress {
        void m_5691_(Button button); // onPress
    }
    public interface OnTooltip {
        void m_93752_(Button button, PoseStack pose, int mouseX, int mouseY); // onTooltip
    }
}
