// Stand-in for Mojang's VertexFormat: a named format with its draw modes.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public final String name;
    public VertexFormat(String name) { this.name = name; }
    public enum Mode { QUADS }
}
