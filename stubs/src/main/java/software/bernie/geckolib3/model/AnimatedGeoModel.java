// Stand-in for GeckoLib's AnimatedGeoModel: model, texture and animation resources of an animatable.
package software.bernie.geckolib3.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public abstract class AnimatedGeoModel<T> {
    public abstract ResourceLocation getModelResource(T object);
    public abstract ResourceLocation getTextureResource(T object);
    public abstract ResourceLocation getAnimationResource(T animatable);
    @SuppressWarnings("rawtypes")
    public void setLivingAnimations(T entity, Integer uniqueID, AnimationEvent customPredicate) {}
}
