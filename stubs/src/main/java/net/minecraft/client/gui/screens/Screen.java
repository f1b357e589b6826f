// Stand-in for Minecraft's Screen: title, size, widget lists and the overridable init/render/input methods.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public abstract class Screen extends GuiComponent implements GuiEventListener, Widget {
    protected final Component f_96539_; // title
    protected Minecraft f_96541_; // minecraft
    protected ItemRenderer f_96542_; // itemRenderer
    public int f_96543_; // width
    public int f_96544_; // height
    protected Font f_96547_; // font
    public final List<Widget> renderables = new ArrayList<>();
    public final List<GuiEventListener> children = new ArrayList<>();
    public final List<NarratableEntry> narratables = new ArrayList<>();
    public GuiEventListener focused;
    protected Screen(Component title) { this.f_96539_ = title; }
    public final void m_6575_(Minecraft minecraft, int width, int height) { // init
        this.f_96541_ = minecraft; this.f_96542_ = minecraft.m_91291_(); this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width; this.f_96544_ = height;
        renderables.clear(); children.clear(); narratables.clear(); focused = null;
        m_7856_();
    }
    protected void m_7856_() {} // init
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) { for (Widget w : new ArrayList<>(renderables)) w.m_6305_(pose, mouseX, mouseY, partialTick); } // render
    public void m_7379_() { f_96541_.m_91152_(null); } // onClose
    protected <T extends GuiEventListener & Widget & NarratableEntry> T m_142416_(T widget) { renderables.add(widget); return m_7787_(widget); } // addRenderableWidget
    protected <T extends GuiEventListener & NarratableEntry> T m_7787_(T listener) { children.add(listener); narratables.add(listener); return listener; } // addWidget
    public void m_7522_(GuiEventListener listener) { this.focused = listener; } // setFocused
    public boolean m_6375_(double mouseX, double mouseY, int button) { // mouseClicked
        // Unlike Minecraft, no dragging flag is set when the left button hits a child.
        for (GuiEventListener child : new ArrayList<>(children)) if (child.m_6375_(mouseX, mouseY, button)) { m_7522_(child); return true; }
        return false;
    }
    public boolean m_6050_(double mouseX, double mouseY, double delta) { // mouseScrolled
        // Each child is offered the scroll in list order, whereas Minecraft offers it only to the
        // first child under the mouse.
        for (GuiEventListener child : new ArrayList<>(children)) if (child.m_6050_(mouseX, mouseY, delta)) return true;
        return false;
    }
    /**
     * These five draw nothing in this stub, unlike Minecraft's, which paints backgrounds and
     * tooltips.
     */
    public void m_7333_(PoseStack pose) {} // renderBackground
    public void m_96626_(int offset) {} // renderDirtBackground
    public void m_96602_(PoseStack pose, Component text, int mouseX, int mouseY) {} // renderTooltip
    public void m_96597_(PoseStack pose, List<Component> lines, int mouseX, int mouseY) {} // renderComponentTooltip
    protected void m_6057_(PoseStack pose, ItemStack stack, int mouseX, int mouseY) {} // renderTooltip
    public static boolean m_96638_() { // hasShiftDown
        java.util.Set<Integer> keys = Minecraft.m_91087_().m_91268_().heldKeys;
        return keys.contains(340) || keys.contains(344);
    }
}
