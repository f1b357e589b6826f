// Stand-in for GeckoLib's IAnimationTickable: gives its tick count.
package software.bernie.geckolib3.core;

public interface IAnimationTickable {
    int tickTimer();
}
