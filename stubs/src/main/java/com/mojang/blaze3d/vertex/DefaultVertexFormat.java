// Stand-in for Mojang's DefaultVertexFormat: only the formats this mod names.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat f_85815_ = new VertexFormat("position_color"); // POSITION_COLOR
    public static final VertexFormat f_85819_ = new VertexFormat("position_tex_color"); // POSITION_TEX_COLOR
}
