/*
 * GeckoLib block renderer that draws DeerPostBlockEntity through a DeerPostModel that each
 * renderer instance creates for itself.
 */
package pelvitix.blocks.tile;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class DeerPostRender extends GeoBlockRenderer<DeerPostBlockEntity>
{


    public DeerPostRender(BlockEntityRendererProvider.Context rendererDispatcherIn) {
        super(rendererDispatcherIn, new DeerPostModel());
    }

    @Override
    public RenderType getRenderType(DeerPostBlockEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The render type is built with RenderType.m_110473_ from getTextureLocation for this
        // animatable, so the textureLocation argument passed in is ignored.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
