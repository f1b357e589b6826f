/*
 * Renders the Yrden entity as the YrdenModel textured with the Yrden icon. The model comes from
 * the layer definition registered in EntityRenderHandler, and each frame it is drawn under a
 * raised, stretched and vertically flipped pose before the base renderer runs.
 */
package pelvitix.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class RenderYrden extends EntityRenderer<Yrden> {
    /**
     * The same texture feeds both m_5478_ and the render type passed to the buffer source for
     * drawing.
     */
    private static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("witcherworld", "textures/entity/signs/yrden_icon.png");
    private static final RenderType RENDER_TYPE = RenderType.m_110496_();

    private final YrdenModel<Yrden> model;

    protected RenderYrden(EntityRendererProvider.Context context) {
        super(context);
        // The layer is looked up from the context by the location that
        // EntityRenderHandler.registerLayers registers.
        this.model = new YrdenModel<>(context.m_174023_(YrdenModel.LAYER_LOCATION));
    }

    /**
     * Returns the constant 15 for every entity and position, ignoring both arguments.
     */
    @Override
    protected int m_6086_(Yrden pEntity, BlockPos pPos) {
        return 15;
    }

    @Override
    public ResourceLocation m_5478_(Yrden pEntity) {
        return TEXTURE_LOCATION;
    }

    @Override
    public void m_7392_(Yrden pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource newBufferSource, int pPackedLight) {
       pMatrixStack.m_85836_();
       pMatrixStack.m_85837_(0, 0.76F, 0);
       // The middle factor is -0.5, so the model is squashed to half height and flipped
       // vertically, while it is stretched 2.5 times on the other two axes.
       pMatrixStack.m_85841_(2.5f,-0.5f,2.5f);

       VertexConsumer vertexconsumer = newBufferSource.m_6299_(model.m_103119_(TEXTURE_LOCATION));
       // Drawn with the caller's packed light, the default overlay, and all four colour factors at
       // 1.0.
       this.model.m_7695_(pMatrixStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
       pMatrixStack.m_85849_();
       // Super runs after the closing pose-stack call, so the offset and scale above do not reach
       // it.
       super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, newBufferSource, pPackedLight);
    }
}
