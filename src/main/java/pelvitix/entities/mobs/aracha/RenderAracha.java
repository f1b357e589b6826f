package pelvitix.entities.mobs.aracha;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * Draws the aracha with its GeckoLib model and animations.
 */
public class RenderAracha extends GeoEntityRenderer<ArachaEntity> {
    public RenderAracha(EntityRendererProvider.Context context) {
        super(context, new ArachaModel());
        this.f_114477_ = 0.8F;
    }
}
