// Stand-in for Minecraft's ModelPart: a tree of named parts; posing and drawing do nothing.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Holds no cubes or pose, unlike Minecraft's ModelPart, which keeps both for rendering.
 */
public class ModelPart {
    public final Map<String, ModelPart> children;
    public ModelPart(Map<String, ModelPart> children) { this.children = children; }
    public ModelPart() { this(new HashMap<>()); }
    public ModelPart m_171324_(String name) { // getChild
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }
    public void m_104299_(PoseStack pose) {} // translateAndRotate
    public void m_104306_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {} // render
}
