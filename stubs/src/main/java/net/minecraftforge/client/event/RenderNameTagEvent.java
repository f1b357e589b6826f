// Stand-in for Forge's RenderNameTagEvent: the entity, its renderer and pose stack.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Holds no name content, light, buffer source or partial tick, all of which Forge's event carries.
 */
public class RenderNameTagEvent extends Event {
    private final Entity entity;
    private final EntityRenderer<?> entityRenderer;
    private final PoseStack poseStack;
    public RenderNameTagEvent(Entity entity, EntityRenderer<?> entityRenderer, PoseStack poseStack) { this.entity = entity; this.entityRenderer = entityRenderer; this.poseStack = poseStack; }
    public Entity getEntity() { return entity; }
    public EntityRenderer<?> getEntityRenderer() { return entityRenderer; }
    public PoseStack getPoseStack() { return poseStack; }
}
