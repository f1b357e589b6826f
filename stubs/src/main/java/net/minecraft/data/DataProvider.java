// Stand-in for Minecraft's DataProvider: only what this mod implements and calls.
package net.minecraft.data;

import com.google.common.hash.Hashing;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

public interface DataProvider {
    default void m_213708_(CachedOutput output) throws IOException { // run
    }
    default String m_6055_() { return getClass().getSimpleName(); } // getName
    static void m_236072_(CachedOutput output, JsonElement json, Path path) throws IOException { // saveStable
        // Keys keep insertion order here; Minecraft's saveStable sorts object keys.
        byte[] data = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json).getBytes(StandardCharsets.UTF_8);
        output.m_213871_(path, data, Hashing.sha1().hashBytes(data));
    }
}
