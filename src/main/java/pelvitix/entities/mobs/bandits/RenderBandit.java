/*
 * The slim flag chooses which vanilla humanoid layer the model is baked from, so the same class
 * gives a renderer for either body shape. The texture comes from each bandit's variant, so bandits
 * drawn by one renderer can still look different.
 */
package pelvitix.entities.mobs.bandits;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws a bandit as a humanoid in its variant's texture.
 */
public class RenderBandit extends HumanoidMobRenderer<BanditEntity, HumanoidModel<BanditEntity>> {
    public RenderBandit(EntityRendererProvider.Context context, boolean slim) {
        super(context, new HumanoidModel<>(context.m_174023_(slim ? ModelLayers.f_171166_ : ModelLayers.f_171162_)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(BanditEntity entity) {
        return entity.getVariant().getTexture();
    }
}
