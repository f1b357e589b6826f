// Stand-in for Minecraft's HumanoidMobRenderer: a mob renderer with a humanoid model and shadow radius.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Mob;

public abstract class HumanoidMobRenderer<T extends Mob, M extends HumanoidModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected final M model;
    public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); this.model = model; this.f_114477_ = shadowRadius; }
    public M getModel() { return model; }
}
