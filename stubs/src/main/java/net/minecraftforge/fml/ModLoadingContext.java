// Stand-in for Forge's ModLoadingContext: keeps the registered configs of the mod being loaded.
package net.minecraftforge.fml;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final List<ModConfig> configs = new ArrayList<>();
    private String activeNamespace = "minecraft";
    public static ModLoadingContext get() { return INSTANCE; }
    public String getActiveNamespace() { return activeNamespace; }
    public void setActiveNamespace(String modid) { activeNamespace = modid; }
    /**
     * Configs go into one flat list here, where Forge adds each one to the config list of the
     * active mod container.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, activeNamespace)); }
    public List<ModConfig> getConfigs() { return configs; }
}
