// Stand-in for GeckoLib's AnimationData: the registered animation controllers.
package software.bernie.geckolib3.core.manager;

import java.util.ArrayList;
import java.util.List;
import software.bernie.geckolib3.core.controller.AnimationController;

/**
 * Plain list; GeckoLib keys controllers by name.
 */
public class AnimationData {
    public final List<AnimationController<?>> controllers = new ArrayList<>();
    public void addAnimationController(AnimationController<?> controller) { controllers.add(controller); }
}
