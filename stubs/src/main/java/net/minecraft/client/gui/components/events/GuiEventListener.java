// Stand-in for Minecraft's GuiEventListener: input callbacks, unhandled by default.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    default boolean m_6375_(double mouseX, double mouseY, int button) { return false; } // mouseClicked
    default boolean m_6050_(double mouseX, double mouseY, double delta) { return false; } // mouseScrolled
    default boolean m_5755_(boolean forward) { return false; } // changeFocus
}
