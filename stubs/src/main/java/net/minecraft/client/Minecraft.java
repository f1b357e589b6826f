// Stand-in for Minecraft's Minecraft client: one instance holding player, level, screen, options and font.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_; // player
    public ClientLevel f_91073_; // level
    public Screen f_91080_; // screen
    public final Options f_91066_ = new Options(); // options
    public final Font f_91062_ = new Font(); // font
    public final ParticleEngine f_91061_ = new ParticleEngine(); // particleEngine
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final Window window = new Window(427, 240); // 854x480 at GUI scale 2
    /**
     * Creates the client on first call, whereas the game's getInstance returns the instance its
     * constructor stored.
     */
    public static Minecraft m_91087_() { if (instance == null) instance = new Minecraft(); return instance; } // getInstance
    public static Minecraft getInstance() { return m_91087_(); }
    public Window m_91268_() { return window; } // getWindow
    public ItemRenderer m_91291_() { return itemRenderer; } // getItemRenderer
    public TextureManager m_91097_() { return textureManager; } // getTextureManager
    /**
     * Only stores the screen and initialises it at the fixed window size; the game also removes
     * the old screen and turns null into the title or death screen when no level is loaded or the
     * player is dead.
     */
    public void m_91152_(Screen screen) { // setScreen
        this.f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, window.m_85445_(), window.m_85446_());
    }
}
