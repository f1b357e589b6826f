// Stand-in for Minecraft's RenderType: a named render type, optionally with a texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout", null);
    private static final RenderType TRANSLUCENT = new RenderType("translucent", null);
    private static final RenderType M_110496 = new RenderType("m_110496_", null);
    public final String name;
    public final ResourceLocation texture;
    /**
     * Any name and texture make a type here, whereas Minecraft's also carries vertex format and
     * render state.
     */
    public RenderType(String name, ResourceLocation texture) { this.name = name; this.texture = texture; }
    public static RenderType m_110463_() { return CUTOUT; } // cutout
    public static RenderType m_110466_() { return TRANSLUCENT; } // translucent
    public static RenderType m_110496_() { return M_110496; }
    public static RenderType m_110473_(ResourceLocation texture) { return new RenderType("m_110473_", texture); }
}
