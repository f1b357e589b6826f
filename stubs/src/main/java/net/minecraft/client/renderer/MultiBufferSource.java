// Stand-in for Minecraft's MultiBufferSource: hands out vertex consumers per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type); // getBuffer
    class BufferSource implements MultiBufferSource {
        private final BufferBuilder builder = new BufferBuilder();
        public VertexConsumer m_6299_(RenderType type) { return builder; }
    }
}
