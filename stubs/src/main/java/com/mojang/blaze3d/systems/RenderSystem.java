// Stand-in for Mojang's RenderSystem: only what this mod calls; drawing state does nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static void m_69478_() {} // enableBlend
    public static void m_69461_() {} // disableBlend
    public static void m_69453_() {} // defaultBlendFunc
    public static void m_69482_() {} // enableDepthTest
    public static void m_69465_() {} // disableDepthTest
    public static void m_69472_() {} // disableTexture
    public static void m_69493_() {} // enableTexture
    public static void m_157456_(int unit, ResourceLocation texture) {} // setShaderTexture
    public static void m_157427_(Supplier<ShaderInstance> shader) {} // setShader
    public static void m_157429_(float r, float g, float b, float a) {} // setShaderColor
}
