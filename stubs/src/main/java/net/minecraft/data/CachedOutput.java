// Stand-in for Minecraft's CachedOutput: where data providers write their files.
package net.minecraft.data;

import com.google.common.hash.HashCode;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface CachedOutput {
    CachedOutput f_236016_ = (path, data, hash) -> { // NO_CACHE: writes straight to disk
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    };
    void m_213871_(Path path, byte[] data, HashCode hash) throws IOException; // writeIfNeeded
}
