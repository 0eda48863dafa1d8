import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Maven puts no AAR on a class path. This unpacks each AAR listed in ARGS[0] (a class path
 * written by dependency:build-classpath): the classes of classes.jar and libs/*.jar go into
 * ARGS[1] (first copy of a class wins; Kotlin module files kept, service files merged), and
 * res/, AndroidManifest.xml and R.txt into ARGS[2]/NAME for the resource step.
 * Run with `java UnpackAars.java LIST CLASSES AARDIR`; skipped when LIST is unchanged.
 */
public class UnpackAars {
    private static final Set<Path> written = new HashSet<>();
    public static void main(String[] args) throws IOException {
        Path list = Paths.get(args[0]), classes = Paths.get(args[1]), aarDir = Paths.get(args[2]);
        String aars = Files.readString(list).trim();
        Path stamp = aarDir.resolve("stamp.txt");
        if (Files.exists(stamp) && Files.readString(stamp).equals(aars) && Files.isDirectory(classes.resolve("androidx"))) {
            System.out.println("AARs unchanged");
            return;
        }
        Map<String, StringBuilder> services = new TreeMap<>();
        List<String> names = new ArrayList<>();
        for (String aar : aars.split(File.pathSeparator)) {
            if (aar.isEmpty()) continue;
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            names.add(name);
            Path out = aarDir.resolve(name);
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unpackJar(in, classes, services);
                        }
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path target = out.resolve(n);
                        Files.createDirectories(target.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
        for (Map.Entry<String, StringBuilder> s : services.entrySet()) {
            Path target = classes.resolve(s.getKey());
            Files.createDirectories(target.getParent());
            Files.writeString(target, s.getValue());
        }
        Files.write(aarDir.resolve("order.txt"), names);
        Files.writeString(stamp, aars);
        System.out.println("unpacked " + names.size() + " AARs");
    }

    static void unpackJar(InputStream jar, Path classes, Map<String, StringBuilder> services) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            if (n.startsWith("META-INF/services/")) {
                services.computeIfAbsent(n, k -> new StringBuilder()).append(new String(in.readAllBytes())).append('\n');
                continue;
            }
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
            Path target = classes.resolve(n);
            if (!written.add(target)) continue;
            Files.createDirectories(target.getParent());
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
