// Stand-in for Mojang's VertexConsumer: only what this mod calls; vertices go nowhere.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;

public interface VertexConsumer {
    default VertexConsumer m_85982_(Matrix4f matrix, float x, float y, float z) { return this; } // vertex
    default VertexConsumer m_7421_(float u, float v) { return this; } // uv
    default VertexConsumer m_85950_(float r, float g, float b, float a) { return this; } // color
    default void m_5752_() {} // endVertex
}
