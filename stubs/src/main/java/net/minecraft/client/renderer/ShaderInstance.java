// Stand-in for Minecraft's ShaderInstance: a type only.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
