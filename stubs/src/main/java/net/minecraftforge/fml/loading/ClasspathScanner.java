// Stand-in helper for FML's mod discovery: lists the files under a folder of the classpath.
package net.minecraftforge.fml.loading;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
public final class ClasspathScanner {
    private ClasspathScanner() {}
    // paths relative to the classpath root, e.g. "pelvitix/WitcherWorld.class", in sorted order
    public static List<String> list(String folder) {
        TreeSet<String> out = new TreeSet<>();
        try {
            Enumeration<URL> roots = ClasspathScanner.class.getClassLoader().getResources(folder);
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (url.getProtocol().equals("jar")) {
                    ((JarURLConnection) url.openConnection()).getJarFile().stream()
                            .filter(e -> !e.isDirectory() && e.getName().startsWith(folder + "/")).forEach(e -> out.add(e.getName()));
                } else {
                    Path root = Paths.get(url.toURI());
                    try (Stream<Path> files = Files.walk(root)) {
                        files.filter(Files::isRegularFile).forEach(p -> out.add(folder + "/" + root.relativize(p).toString().replace('\\', '/')));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot list " + folder, e);
        }
        return new ArrayList<>(out);
    }
}
