// Stand-in for GeckoLib's AnimationBuilder: the queued animation names with their loop flags.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    public final List<String> names = new ArrayList<>();
    public final List<Boolean> loops = new ArrayList<>();
    public AnimationBuilder addAnimation(String name, boolean loop) { names.add(name); loops.add(loop); return this; }
}
