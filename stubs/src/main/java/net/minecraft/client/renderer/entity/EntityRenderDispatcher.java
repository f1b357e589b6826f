// Stand-in for Minecraft's EntityRenderDispatcher: camera position and orientation.
package net.minecraft.client.renderer.entity;

import com.mojang.math.Quaternion;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
    /**
     * Public and set by callers, whereas Minecraft's takes the camera from prepare each frame.
     */
    public double cameraX, cameraY, cameraZ;
    public Quaternion cameraOrientation = new Quaternion(0.0F, 0.0F, 0.0F, 1.0F);
    public double m_114471_(Entity entity) { // distanceToSqr
        double dx = entity.m_20185_() - cameraX, dy = entity.m_20186_() - cameraY, dz = entity.m_20189_() - cameraZ;
        return dx * dx + dy * dy + dz * dz;
    }
    public Quaternion m_114470_() { return cameraOrientation; } // cameraOrientation
    // render: drawing does nothing in the stand-in
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yRot, float partialTicks, com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.MultiBufferSource buffer, int light) {}
}
