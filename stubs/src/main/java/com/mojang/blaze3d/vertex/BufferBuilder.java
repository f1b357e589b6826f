// Stand-in for Mojang's BufferBuilder: holds mode and format of the current batch; draws nothing.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
    private VertexFormat.Mode mode;
    private VertexFormat format;
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) { this.mode = mode; this.format = format; } // begin
    public RenderedBuffer m_231175_() { RenderedBuffer b = new RenderedBuffer(mode, format); mode = null; format = null; return b; } // end
    public static class RenderedBuffer {
        public final VertexFormat.Mode mode;
        public final VertexFormat format;
        RenderedBuffer(VertexFormat.Mode mode, VertexFormat format) { this.mode = mode; this.format = format; }
    }
}
