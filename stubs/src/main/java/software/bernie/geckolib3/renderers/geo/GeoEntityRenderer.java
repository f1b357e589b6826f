// Stand-in for GeckoLib's GeoEntityRenderer: an entity renderer using a geo model; draws nothing.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Without a render override, vanilla's base render draws only the name tag.
 */
public class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;
    public GeoEntityRenderer(EntityRendererProvider.Context context, AnimatedGeoModel<T> modelProvider) { super(context); this.modelProvider = modelProvider; }
    public ResourceLocation m_5478_(T entity) { return modelProvider.getTextureResource(entity); }
}
