// Stand-in for GeckoLib's AnimationController: animatable, name, transition, predicate, current animation and speed.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

/**
 * Only stores the builder and predicate; GeckoLib's controller calls the predicate each frame and
 * plays the queued animations.
 */
public class AnimationController<T extends IAnimatable> {
    public final T animatable;
    public final String name;
    public final float transitionLengthTicks;
    public final IAnimationPredicate<T> predicate;
    public AnimationBuilder currentAnimation;
    public double animationSpeed = 1.0D;
    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.animatable = animatable; this.name = name; this.transitionLengthTicks = transitionLengthTicks; this.predicate = predicate;
    }
    public void setAnimation(AnimationBuilder builder) { this.currentAnimation = builder; }
    public void setAnimationSpeed(double speed) { this.animationSpeed = speed; }
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
