// Stand-in for Minecraft's LayerDefinition: a mesh with its texture size; bakes to a ModelPart.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    public final MeshDefinition mesh;
    public final int texWidth, texHeight;
    private LayerDefinition(MeshDefinition mesh, int texWidth, int texHeight) { this.mesh = mesh; this.texWidth = texWidth; this.texHeight = texHeight; }
    public static LayerDefinition m_171565_(MeshDefinition mesh, int texWidth, int texHeight) { return new LayerDefinition(mesh, texWidth, texHeight); } // create
    public ModelPart bakeRoot() { return mesh.m_171576_().bake(); }
}
