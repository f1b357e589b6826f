// Stand-in for Minecraft's CubeListBuilder: texture offset and the boxes of a part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    public final List<float[]> boxes = new ArrayList<>();
    public int xTexOffs, yTexOffs;
    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); } // create
    public CubeListBuilder m_171514_(int u, int v) { xTexOffs = u; yTexOffs = v; return this; } // texOffs
    public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) { boxes.add(new float[] {x, y, z, w, h, d, xTexOffs, yTexOffs}); return this; } // addBox
}
