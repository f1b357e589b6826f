// Stand-in for Minecraft's PartDefinition: a part's cubes, pose and named children; bakes to a ModelPart.
package net.minecraft.client.model.geom.builders;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    public final CubeListBuilder cubes;
    public final PartPose pose;
    public final Map<String, PartDefinition> children = new LinkedHashMap<>();
    PartDefinition(CubeListBuilder cubes, PartPose pose) { this.cubes = cubes; this.pose = pose; }
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) { PartDefinition c = new PartDefinition(cubes, pose); children.put(name, c); return c; } // addOrReplaceChild
    /**
     * Drops the cubes and pose and takes no texture size, whereas Minecraft's bake(int, int) keeps
     * both.
     */
    public ModelPart bake() {
        Map<String, ModelPart> parts = new HashMap<>();
        children.forEach((name, child) -> parts.put(name, child.bake()));
        return new ModelPart(parts);
    }
}
