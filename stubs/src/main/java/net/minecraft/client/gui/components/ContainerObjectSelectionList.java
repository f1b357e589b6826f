// Stand-in for Minecraft's ContainerObjectSelectionList: a scrollable list of entries with their own children.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarrationElementOutput;

public abstract class ContainerObjectSelectionList<E extends ContainerObjectSelectionList.Entry<E>> extends GuiComponent implements GuiEventListener, Widget, NarratableEntry {
    protected final Minecraft f_93386_; // minecraft
    protected final int width, height, y0, y1, itemHeight;
    protected int x0, x1;
    protected double scrollAmount;
    protected final List<E> entries = new ArrayList<>();
    public ContainerObjectSelectionList(Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) {
        this.f_93386_ = minecraft; this.width = width; this.height = height; this.y0 = y0; this.y1 = y1; this.itemHeight = itemHeight;
        this.x0 = 0; this.x1 = width;
    }
    public void m_93507_(int left) { this.x0 = left; this.x1 = left + width; } // setLeftPos
    protected int m_7085_(E entry) { entries.add(entry); return entries.size() - 1; } // addEntry
    public List<E> m_6702_() { return entries; } // children
    protected int m_5756_() { return x1 - 6; } // getScrollbarPosition
    protected int rowTop(int index) { return y0 + 4 - (int) scrollAmount + index * itemHeight; }
    protected int rowLeft() { return x0 + width / 2 - 110; }
    /**
     * Renders only the entries, with none of the background, frame or scrollbar that the game
     * draws.
     */
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) { // render
        for (int i = 0; i < entries.size(); i++) {
            int top = rowTop(i);
            if (top + itemHeight < y0 || top > y1) continue;
            boolean hovered = mouseX >= rowLeft() && mouseX < rowLeft() + 220 && mouseY >= top && mouseY < top + itemHeight;
            entries.get(i).m_6311_(pose, i, top, rowLeft(), 220, itemHeight - 4, mouseX, mouseY, hovered, partialTick);
        }
    }
    public boolean m_6375_(double mouseX, double mouseY, int button) { // mouseClicked
        if (mouseX < x0 || mouseX > x1 || mouseY < y0 || mouseY > y1) return false;
        // Picks the row from height alone, so a click left or right of the 220-wide rows still
        // reaches that entry; the game's lookup also needs x inside the row and left of the
        // scrollbar.
        int index = (int) Math.floor((mouseY - y0 - 4 + scrollAmount) / itemHeight);
        return index >= 0 && index < entries.size() && entries.get(index).m_6375_(mouseX, mouseY, button);
    }
    public boolean m_6050_(double mouseX, double mouseY, double delta) { // mouseScrolled
        int max = Math.max(0, entries.size() * itemHeight + 4 - (y1 - y0 - 4));
        scrollAmount = Math.max(0, Math.min(max, scrollAmount - delta * itemHeight / 2.0));
        return true;
    }
    public NarrationPriority m_142684_() { return NarrationPriority.NONE; }
    public void m_142291_(NarrationElementOutput output) {}
    public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
        public abstract void m_6311_(PoseStack pose, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick); // render
        public abstract List<? extends GuiEventListener> m_6702_(); // children
        public abstract List<? extends NarratableEntry> m_142437_(); // narratables
        public boolean m_6375_(double mouseX, double mouseY, int button) { // mouseClicked
            for (GuiEventListener child : m_6702_()) if (child.m_6375_(mouseX, mouseY, button)) return true;
            return false;
        }
    }
}
