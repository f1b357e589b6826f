// Stand-in for Forge's ModifiableBiomeInfo: a biome's info, which biome modifiers write to through its builder.
package net.minecraftforge.common.world;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
public class ModifiableBiomeInfo {
    public static class BiomeInfo {
        public static class Builder {
            private final BiomeGenerationSettingsBuilder generationSettings = new BiomeGenerationSettingsBuilder();
            public BiomeGenerationSettingsBuilder getGenerationSettings() { return generationSettings; }
        }
    }
    private final BiomeInfo.Builder modified = new BiomeInfo.Builder();
    // applyBiomeModifiers: phase by phase, every modifier changes the biome's info
    public void applyBiomeModifiers(Holder<Biome> biome, List<BiomeModifier> modifiers) {
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) for (BiomeModifier modifier : modifiers) modifier.modify(biome, phase, modified);
    }
    // get: the biome's info as the modifiers left it (kept here as the builder they wrote to)
    public BiomeInfo.Builder get() { return modified; }
}
