// Stand-in for Minecraft's EntityRenderer: constructor, dispatcher and the overridable methods; draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public final EntityRenderDispatcher f_114476_; // entityRenderDispatcher
    protected float f_114477_; // shadowRadius
    protected EntityRenderer(EntityRendererProvider.Context context) { this.f_114476_ = context.getEntityRenderDispatcher(); }
    public abstract ResourceLocation m_5478_(T entity); // getTextureLocation
    protected int m_6086_(T entity, BlockPos pos) { return 0; } // getBlockLightLevel (no lighting)
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int packedLight) {} // render
}
