// Stand-in for Forge's ModConfig: a config spec with its type, read from <modid>-<type>.toml.
package net.minecraftforge.fml.config;
import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import net.minecraftforge.common.ForgeConfigSpec;
public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;
    public ModConfig(Type type, ForgeConfigSpec spec, String modId) { this.type = type; this.spec = spec; this.modId = modId; }
    public Type getType() { return type; }
    public ForgeConfigSpec getSpec() { return spec; }
    public String getFileName() { return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"; }
    // reads the values present in the file; absent or invalid ones keep their defaults; an absent file is written with the defaults
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void load(Path configDir) throws IOException {
        Path file = configDir.resolve(getFileName());
        if (!Files.exists(file)) {
            save(file);
            return;
        }
        Config config;
        try (Reader reader = Files.newBufferedReader(file)) { config = new TomlParser().parse(reader); }
        // A present file is never rewritten here, while Forge corrects missing or invalid entries
        // and saves the file back.
        for (ForgeConfigSpec.ConfigValue value : spec.getValues()) {
            Object v = config.get(value.getPath());
            if (v instanceof Number n && value.getDefault() instanceof Integer) v = n.intValue();
            else if (v instanceof Number n && value.getDefault() instanceof Double) v = n.doubleValue();
            else if (v instanceof List<?> l) v = new ArrayList<>(l);
            if (v != null) value.set(v);
        }
    }
    // each value at its default under its comment, in its sections
    private void save(Path file) throws IOException {
        CommentedConfig config = TomlFormat.newConfig(LinkedHashMap::new);
        for (ForgeConfigSpec.ConfigValue<?> value : spec.getValues()) {
            config.set(value.getPath(), value.getDefault());
            if (value.getComment() != null) config.setComment(value.getPath(), value.getComment());
        }
        Files.createDirectories(file.getParent());
        try (Writer writer = Files.newBufferedWriter(file)) { new TomlWriter().write(config, writer); }
    }
}
