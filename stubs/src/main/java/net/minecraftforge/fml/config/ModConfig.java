// Stand-in for Forge's ModConfig: a config spec with its type.
package net.minecraftforge.fml.config;
import net.minecraftforge.common.ForgeConfigSpec;
public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
    private final Type type;
    private final ForgeConfigSpec spec;
    public ModConfig(Type type, ForgeConfigSpec spec) { this.type = type; this.spec = spec; }
    public Type getType() { return type; }
    public ForgeConfigSpec getSpec() { return spec; }
}
