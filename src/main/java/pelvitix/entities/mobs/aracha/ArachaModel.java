/*
 * Points GeckoLib at the aracha's animation, geometry and texture files, all under the
 * "witcherworld" namespace; setLivingAnimations only passes through to the parent.
 */
package pelvitix.entities.mobs.aracha;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ArachaModel extends AnimatedGeoModel<ArachaEntity> {


    @Override
    public void setLivingAnimations(ArachaEntity entity, Integer uniqueID, @Nullable AnimationEvent customPredicate) {
        super.setLivingAnimations(entity, uniqueID, customPredicate);
    }

    @Override
    public ResourceLocation getAnimationResource(ArachaEntity animatable) {
        return new ResourceLocation("witcherworld", "animations/aracha.anim.json");

    }

    @Override
    public ResourceLocation getModelResource(ArachaEntity object) {
        return new ResourceLocation("witcherworld", "geo/aracha.geo.json");

    }

    @Override
    public ResourceLocation getTextureResource(ArachaEntity object) {
        // Uses the single "namespace:path" string form, which names the same namespace as the
        // two-argument calls above.
        return new ResourceLocation("witcherworld:textures/entity/aracha.png");
    }
}
