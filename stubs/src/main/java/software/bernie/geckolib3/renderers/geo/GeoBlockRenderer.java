// Stand-in for GeckoLib's GeoBlockRenderer: a block entity renderer using a geo model; draws nothing.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * The render override is empty and the context argument is ignored; GeckoLib's renderer draws and
 * animates the geo model.
 */
public class GeoBlockRenderer<T extends BlockEntity & IAnimatable> implements BlockEntityRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;
    public GeoBlockRenderer(BlockEntityRendererProvider.Context context, AnimatedGeoModel<T> modelProvider) { this.modelProvider = modelProvider; }
    public void m_6922_(T blockEntity, float partialTick, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {}
    public ResourceLocation getTextureLocation(T animatable) { return modelProvider.getTextureResource(animatable); }
    public RenderType getRenderType(T animatable, float partialTick, PoseStack pose, MultiBufferSource buffer, VertexConsumer vertexBuilder, int packedLight, ResourceLocation texture) { return RenderType.m_110473_(texture); }
}
