// Stand-in for Forge's DistExecutor: picks code by the current Dist.
package net.minecraftforge.fml;
import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;
public class DistExecutor {
    // the physical side the stand-in runs as; both sides share one process, so CLIENT by default
    public static Dist dist = Dist.CLIENT;
    public static <T> T safeRunForDist(Supplier<Supplier<T>> clientTarget, Supplier<Supplier<T>> serverTarget) {
        return (dist == Dist.CLIENT ? clientTarget : serverTarget).get().get();
    }
}
