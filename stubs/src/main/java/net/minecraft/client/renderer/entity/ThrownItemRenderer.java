// Stand-in for Minecraft's ThrownItemRenderer: draws a thrown entity as its item; draws nothing here.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ThrownItemRenderer<T extends Entity> extends EntityRenderer<T> {
    private static final ResourceLocation BLOCK_ATLAS = new ResourceLocation("textures/atlas/blocks.png");
    public ThrownItemRenderer(EntityRendererProvider.Context context) { super(context); }
    public ResourceLocation m_5478_(T entity) { return BLOCK_ATLAS; }
}
