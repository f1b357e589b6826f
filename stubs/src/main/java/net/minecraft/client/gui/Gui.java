// Stand-in for Minecraft's Gui: only its GuiComponent statics are used by this mod.
package net.minecraft.client.gui;

public class Gui extends GuiComponent {
}
