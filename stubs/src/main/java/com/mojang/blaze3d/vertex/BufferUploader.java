// Stand-in for Mojang's BufferUploader: drawing does nothing.
package com.mojang.blaze3d.vertex;

public class BufferUploader {
    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {} // drawWithShader
}
