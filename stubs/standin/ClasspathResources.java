// Host helper (not part of the game's API): lists files on the classpath, in folders and jars,
// as the loader and the resource manager see them.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class ClasspathResources {
    /** Every classpath folder or jar. */
    public static List<Path> roots() {
        List<Path> roots = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
            if (!entry.isBlank() && Files.exists(Path.of(entry))) roots.add(Path.of(entry));
        return roots;
    }

    /** Relative names (with '/') of the files under one root that match. */
    public static List<String> list(Path root, Predicate<String> filter) {
        List<String> names = new ArrayList<>();
        try {
            if (Files.isDirectory(root)) {
                try (Stream<Path> files = Files.walk(root)) {
                    files.filter(Files::isRegularFile)
                            .map(p -> root.relativize(p).toString().replace(File.separatorChar, '/'))
                            .filter(filter).sorted().forEach(names::add);
                }
            } else {
                try (JarFile jar = new JarFile(root.toFile())) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        JarEntry entry = e.nextElement();
                        if (!entry.isDirectory() && filter.test(entry.getName())) names.add(entry.getName());
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return names;
    }

    /** Text of every matching file across the classpath, by relative name. */
    public static Map<String, String> read(Predicate<String> filter) {
        Map<String, String> texts = new LinkedHashMap<>();
        ClassLoader loader = ClasspathResources.class.getClassLoader();
        for (Path root : roots())
            for (String name : list(root, filter)) {
                try (InputStream in = loader.getResourceAsStream(name)) {
                    if (in != null) texts.putIfAbsent(name, new String(in.readAllBytes(), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        return texts;
    }

    private ClasspathResources() {}
}
