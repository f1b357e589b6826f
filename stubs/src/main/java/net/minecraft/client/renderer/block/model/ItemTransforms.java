// Stand-in for Minecraft's ItemTransforms: only the transform type this mod names.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType { FIXED }
}
