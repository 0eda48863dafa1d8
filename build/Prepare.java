import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * The app module's generate-sources step, run as `java Prepare.java ROOT TARGET ANDROID_ALL AARDIR`:
 * 1. copies ROOT/src/main/java, less the paths in ROOT/left-out.txt, into TARGET/included-src
 *    (the folder the compilers read);
 * 2. runs Debian's aapt (v1) on ROOT/src/main/res and the AARs' res/ (copied with the rewrites
 *    aapt v1 needs), writing app.melrivia.mobile.R, an R class per library package holding that
 *    library's symbols, TARGET/resources.ap_ and the test_config.properties Robolectric reads.
 * Step 2 is skipped while its inputs are unchanged.
 */
public class Prepare {
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "app.melrivia.mobile";

    public static void main(String[] args) throws Exception {
        Path root = Paths.get(args[0]).toAbsolutePath().normalize(), target = Paths.get(args[1]).toAbsolutePath();
        Path androidAll = Paths.get(args[2]), aarDir = Paths.get(args[3]).toAbsolutePath();
        copySources(root, target.resolve("included-src"));
        Path manifest = root.resolve("src/main/AndroidManifest.xml"), appRes = root.resolve("src/main/res");
        String stamp = stamp(manifest, appRes, aarDir.resolve("stamp.txt"), Paths.get(args[0], "build", "Prepare.java"));
        Path stampFile = target.resolve("resources.stamp"), gen = target.resolve("generated-sources/r");
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(config)) {
            System.out.println("resources unchanged");
            return;
        }
        Path ext = frameworkExtension(androidAll, target.resolve("framework-ext"));
        List<String> libs = Files.readAllLines(aarDir.resolve("order.txt"));
        Path fixed = target.resolve("aar-res");
        deleteTree(fixed);
        Map<String, String> macros = new HashMap<>();
        for (String lib : libs) collectMacros(aarDir.resolve(lib + "/res"), macros);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK_RES, "-I", ext.toString()));
        deleteTree(gen);
        Files.createDirectories(gen);
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (String lib : libs) {
            Path res = aarDir.resolve(lib + "/res");
            if (!Files.isDirectory(res)) continue;
            Path copy = fixed.resolve(lib);
            copyFixed(res, copy, macros);
            cmd.addAll(List.of("-S", copy.toString()));
        }
        // aapt warns by the thousand about the extension's sparse ids: show only its errors
        Process aapt = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        for (String line : new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n"))
            if (line.contains("rror")) System.out.println(line);
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> symbols = readSymbols(target.resolve("R.txt"));
        for (String lib : libs) writeLibraryR(aarDir.resolve(lib), symbols, gen);
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk="
                + target.resolve("resources.ap_") + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
        Files.writeString(stampFile, stamp);
    }

    /** The build compiles src/main/java less the files that left-out.txt names. */
    static void copySources(Path root, Path out) throws IOException {
        Path src = root.resolve("src/main/java");
        Set<String> left = new HashSet<>();
        Path list = root.resolve("left-out.txt");
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) left.add(l.trim());
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                if (left.contains(root.relativize(f).toString())) continue;
                Path copy = out.resolve(src.relativize(f).toString());
                wanted.add(copy);
                if (Files.exists(copy) && Files.getLastModifiedTime(copy).equals(Files.getLastModifiedTime(f))
                        && Files.size(copy) == Files.size(f)) continue;
                Files.createDirectories(copy.getParent());
                Files.copy(f, copy, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        if (Files.isDirectory(out))
            try (Stream<Path> files = Files.walk(out)) {
                for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList()))
                    if (!wanted.contains(f)) Files.delete(f);
            }
    }

    static String stamp(Path... inputs) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Path in : inputs) {
            if (!Files.exists(in)) continue;
            try (Stream<Path> files = Files.walk(in)) {
                for (Path f : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update(f.toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Files.readAllBytes(f));
                }
            }
        }
        return new java.math.BigInteger(1, md.digest()).toString(16);
    }

    /**
     * Debian's framework-res.apk is API 29; the libraries name newer framework resources
     * (android:attr/lStar, android:color/system_*). This builds a package `android` that declares
     * each public android.R id of the android-all jar that framework-res.apk lacks, with its real id.
     */
    static Path frameworkExtension(Path androidAll, Path dir) throws Exception {
        Path apk = dir.resolve("ext.apk");
        if (Files.exists(apk)) return apk;
        Set<String> present = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+?):");
        for (String line : output(List.of("aapt", "dump", "resources", FRAMEWORK_RES)).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) present.add(m.group(1) + "/" + m.group(2));
        }
        Map<String, String> definitions = Map.of(
                "attr", "<attr name=\"%s\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>",
                "id", "<item type=\"id\" name=\"%s\"/>",
                "style", "<style name=\"%s\" parent=\"\"/>",
                "string", "<string name=\"%s\">%1$s</string>",
                "color", "<color name=\"%s\">#ff808080</color>",
                "dimen", "<dimen name=\"%s\">0dp</dimen>",
                "integer", "<integer name=\"%s\">0</integer>",
                "bool", "<bool name=\"%s\">false</bool>",
                "drawable", "<drawable name=\"%s\">#00000000</drawable>",
                "array", "<array name=\"%s\"/>");
        StringBuilder publics = new StringBuilder(), defs = new StringBuilder();
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, ClassLoader.getPlatformClassLoader())) {
            for (String type : new TreeSet<>(definitions.keySet())) {
                Class<?> c = Class.forName("android.R$" + type, false, loader);
                Map<Integer, Integer> typeBytes = new HashMap<>();
                List<Field> fields = new ArrayList<>();
                for (Field f : c.getFields())
                    if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) {
                        fields.add(f);
                        typeBytes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                    }
                int main = Collections.max(typeBytes.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (Field f : fields) {
                    int id = f.getInt(null);
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    if (((id >> 16) & 0xff) != main || present.contains(type + "/" + name)) continue;
                    publics.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                    defs.append("  ").append(String.format(definitions.get(type), name)).append('\n');
                }
            }
        }
        Path values = dir.resolve("res/values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("public.xml"), "<resources>\n" + publics + "</resources>\n");
        Files.writeString(values.resolve("defs.xml"), "<resources>\n" + defs + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /** Copies an AAR's res/ with the rewrites that aapt v1 needs to read it. */
    static void copyFixed(Path res, Path out, Map<String, String> macros) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path copy = out.resolve(res.relativize(f).toString());
                Files.createDirectories(copy.getParent());
                if (!f.toString().endsWith(".xml")) {
                    Files.copy(f, copy);
                    continue;
                }
                String text = Files.readString(f);
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    text = MACRO.matcher(text).replaceAll("");
                    text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    text = text.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
                    text = text.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>",
                            "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                } else {
                    text = text.replace("\"@id/", "\"@+id/");
                }
                for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                    Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(text);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    text = sb.toString();
                }
                Files.writeString(copy, text);
            }
        }
    }

    /** Symbols of aapt's R.txt: "type name" to the whole line's value part. */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> symbols = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) symbols.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        return symbols;
    }

    /** An R class for a library's package with the symbols of its R.txt, valued as in the app's R. */
    static void writeLibraryR(Path lib, Map<String, String> symbols, Path gen) throws IOException {
        Path rTxt = lib.resolve("R.txt"), manifest = lib.resolve("AndroidManifest.xml");
        if (!Files.exists(rTxt) || !Files.exists(manifest)) return;
        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!pm.find() || pm.group(1).equals(APP_PACKAGE)) return;
        String pkg = pm.group(1);
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 3) continue;
            String value = symbols.get(p[1] + " " + p[2]);
            if (value == null) continue;
            String[] v = value.split(" ", 2);
            String init = v[0].equals("int[]") ? "new int[] " + v[1] : v[1];
            types.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("    public static ").append(v[0]).append(' ').append(p[2]).append(" = ").append(init).append(";\n");
        }
        Path file = gen.resolve(pkg.replace('.', '/') + "/R.java");
        if (Files.exists(file)) return;
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.append("}\n"));
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static String output(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)) + "\n" + out);
        return out;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path f : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
