// Stand-in for Forge's FMLJavaModLoadingContext: holds the one mod event bus and loads the mod.
package net.minecraftforge.fml.javafmlmod;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.ClasspathScanner;
import java.util.Arrays;
public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final IEventBus modEventBus = new EventBus();
    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    public IEventBus getModEventBus() { return modEventBus; }
    // builds the @Mod class, then registers the @Mod.EventBusSubscriber classes of its package for this Dist
    public Object loadMod(Class<?> modClass) throws ReflectiveOperationException {
        String modid = modClass.getAnnotation(Mod.class).value();
        ModLoadingContext.get().setActiveNamespace(modid);
        Object mod = modClass.getDeclaredConstructor().newInstance();
        // Only classes in the @Mod class's package and below are scanned, whereas Forge finds
        // subscribers through the annotation data of the whole mod file.
        String root = modClass.getPackageName().replace('.', '/');
        for (String file : ClasspathScanner.list(root)) {
            if (!file.endsWith(".class")) continue;
            Class<?> c = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, modClass.getClassLoader());
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modid)) && Arrays.asList(sub.value()).contains(DistExecutor.dist))
                sub.bus().bus().register(c);
        }
        return mod;
    }
}
