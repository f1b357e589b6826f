// Stand-in for Forge's FMLPaths: folders under the working directory.
package net.minecraftforge.fml.loading;
import java.nio.file.*;
public enum FMLPaths {
    CONFIGDIR("config");
    private final String relative;
    FMLPaths(String relative) { this.relative = relative; }
    public Path get() { return Paths.get("").toAbsolutePath().resolve(relative); }
}
