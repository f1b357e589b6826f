package pelvitix.json;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads one of the JSON stat files from the config folder. When the file is absent, the default
 * shipped beside this class is written there first.
 */
final class JsonConfigFile {
    private static final Gson GSON = new Gson();

    private JsonConfigFile() {
    }

    static <T> T read(File file, Type type) {
        try {
            if (!file.exists()) {
                Files.createDirectories(file.getAbsoluteFile().getParentFile().toPath());
                try (InputStream in = JsonConfigFile.class.getResourceAsStream(file.getName())) {
                    Files.copy(in, file.toPath());
                }
            }
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                return GSON.fromJson(reader, type);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }
}
