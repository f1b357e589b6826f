// Stand-in for Minecraft's Structure: only what this mod calls or overrides.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;

public abstract class Structure {
    private static final Codec<StructureSettings> SETTINGS_CODEC = new Codec<>() {};
    protected final StructureSettings settings;
    protected Structure(StructureSettings settings) { this.settings = settings; }
    // settingsCodec
    public static <S extends Structure> RecordCodecBuilder<S, StructureSettings> m_226567_(RecordCodecBuilder.Instance<S> instance) {
        // Settings are read from a nested "settings" field here, whereas the game reads biomes and
        // the other settings as top-level fields.
        return SETTINGS_CODEC.fieldOf("settings").forGetter(s -> s.settings);
    }
    // findGenerationPoint
    public abstract Optional<GenerationStub> m_214086_(GenerationContext context);
    // type
    public abstract StructureType<?> m_213658_();
    public record StructureSettings(HolderSet<Biome> biomes) {}
    public record GenerationContext(ChunkPos f_226628_) {}
    public record GenerationStub(BlockPos position) {}
}
