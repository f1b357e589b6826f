// Stand-in for Minecraft's ParticleRenderType: only the render type this mod names.
package net.minecraft.client.particle;

public class ParticleRenderType {
    public static final ParticleRenderType f_107431_ = new ParticleRenderType("f_107431_");
    public final String name;
    protected ParticleRenderType(String name) { this.name = name; }
}
