// Stand-in for Minecraft's GameRenderer: shader getters; no shaders are loaded, so they give null.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static ShaderInstance m_172811_() { return null; } // getPositionColorShader
    public static ShaderInstance m_172817_() { return null; } // getPositionTexShader
    public static ShaderInstance m_172820_() { return null; } // getPositionTexColorShader
}
