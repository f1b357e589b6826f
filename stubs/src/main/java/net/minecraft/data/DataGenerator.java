// Stand-in for Minecraft's DataGenerator: only what this mod calls, plus a run over the added providers.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final Path outputFolder;
    private final List<DataProvider> providers = new ArrayList<>();
    public DataGenerator(Path outputFolder) { this.outputFolder = outputFolder; }
    public Path m_123916_() { return outputFolder; } // getOutputFolder
    public <T extends DataProvider> T m_236039_(boolean run, T provider) { // addProvider
        if (run) providers.add(provider);
        return provider;
    }
    public void m_123917_() throws IOException { // run
        for (DataProvider p : providers) p.m_213708_(CachedOutput.f_236016_);
    }
}
