/*
 * Draws every banshee with a humanoid model baked from a vanilla humanoid layer and one fixed
 * texture, whatever the entity's state. The 0.5 is the shadow radius passed to the base renderer.
 */
package pelvitix.entities.mobs;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderBanshee extends HumanoidMobRenderer<BansheeEntity, HumanoidModel<BansheeEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("witcherworld", "textures/entity/banshee.png");

    public RenderBanshee(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(BansheeEntity entity) {
        return TEXTURE;
    }
}
