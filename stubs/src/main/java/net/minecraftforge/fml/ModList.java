// Stand-in for Forge's ModList: the ids of the loaded mods.
package net.minecraftforge.fml;
import java.util.*;
public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> mods = new HashSet<>(List.of("minecraft", "forge", "geckolib3", "witcherworld"));
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return mods.contains(modId); }
}
