// Stand-in for Minecraft's OverlayTexture: only the constant this mod reads.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = 0 | 10 << 16; // NO_OVERLAY (u 0, v 10 packed)
}
