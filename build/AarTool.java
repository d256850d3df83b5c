/*
 * Turns the AARs Maven resolved into inputs a plain javac and Robolectric build can use. main runs
 * in a fixed order. It unpacks each main AAR, sending classes straight into target/classes and
 * res, R.txt and the manifest into target/aar/<name>, then unpacks the test AARs' classes. Next it
 * links each stubs/<lib> on its own with aapt only to get its R.txt, then links the app with every
 * gathered res folder. Only after the app's R.txt exists does it write one R per library package
 * from it. The lists resDirs and stubRes and the maps libraryRtxt and appSymbols carry state
 * between these stages. All paths are relative, so the tool must run from the project root.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * The build's Android step, run by Maven in generate-sources (JDK single-file launcher, ASM on its class path).
 * It puts the classes of each AAR that Maven resolved onto the class path (target/classes, or
 * target/test-classes for test-only AARs), links the app's res with the AARs' res and the res of
 * the stand-ins in stubs/ through Debian's aapt into target/resources.ap_ and R for the app, writes
 * each library's R from its own R.txt names with the app's ids, and writes the file that points
 * Robolectric at the manifest and the linked resources. ucrop's classes and layouts are moved from
 * the support library to androidx (as Jetifier does), so that its screen runs on androidx.
 *
 * Arguments: path of framework-res.apk.
 */
public class AarTool {
    static final Path TARGET = Paths.get("target");
    /**
     * Root of the generated R sources: aapt writes the app's R here with -J, and writeLibraryR
     * writes each library's R under the same root.
     */
    static final Path GEN = TARGET.resolve("generated-sources/r");
    /**
     * The app's own package; aapt already generates its R, so main skips it when writing library R
     * files, and it is written into the Robolectric config.
     */
    static final String APP_PACKAGE = "com.norvero.wordapp";
    /** androidx names of the support classes ucrop uses. */
    static final Remapper ANDROIDX = new Remapper(Opcodes.ASM9) {
        // Keys and values are JVM internal names with slashes, as ASM passes them to map; any name
        // not listed, and not an annotation, comes back unchanged.
        final Map<String, String> names = Map.of(
                "android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity",
                "android/support/v7/app/ActionBar", "androidx/appcompat/app/ActionBar",
                "android/support/v7/widget/Toolbar", "androidx/appcompat/widget/Toolbar",
                "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
                "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");

        @Override
        public String map(String name) {
            // An annotation keeps its simple name under androidx, e.g.
            // android/support/annotation/NonNull becomes androidx/annotation/NonNull; every other
            // name goes through the table.
            return name.startsWith("android/support/annotation/")
                    ? name.replace("android/support/", "androidx/") : names.getOrDefault(name, name);
        }
    };

    public static void main(String[] args) throws Exception {
        // args[0] is passed to every aapt call with -I so that android: attributes and framework
        // resources resolve.
        String frameworkRes = args[0];
        Path unpacked = TARGET.resolve("aar");
        List<String> resDirs = new ArrayList<>();
        // Package to R.txt, in insertion order. The first AAR of a package wins through
        // putIfAbsent, while a stubs entry of the same package replaces it through put.
        Map<String, Path> libraryRtxt = new LinkedHashMap<>();

        // aars-main.txt holds the AAR paths joined with the platform path separator; a missing or
        // blank file means the loop does nothing.
        for (Path aar : list(TARGET.resolve("aars-main.txt"))) {
            // Decided by file name alone: only an AAR named ucrop-... gets its classes remapped
            // and its layouts rewritten.
            boolean ucrop = aar.getFileName().toString().startsWith("ucrop-");
            Path dir = unpack(aar, unpacked, TARGET.resolve("classes"), ucrop ? ANDROIDX : null);
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // Support-library res clashes with androidx's: those AARs give classes only.
            boolean support = aar.toString().contains("/com/android/support/");
            Path res = dir.resolve("res");
            // Empty res trees are skipped, since they add nothing to the link. The rewrite happens
            // in place before the path is recorded, because aapt reads these same files later.
            if (!support && Files.isDirectory(res) && hasFiles(res)) {
                rewriteForAapt(res);
                // Once ucrop's classes are remapped, the support Toolbar class it names as a
                // layout tag is no longer what the app ships, so the tag must point at the
                // androidx class.
                if (ucrop) jetifyLayouts(res.resolve("layout"));
                resDirs.add(res.toString());
            }
            // R.txt is kept even when res was skipped, as for support AARs, so their R can still
            // be generated from the app's ids.
            if (pkg != null && Files.exists(dir.resolve("R.txt"))) {
                libraryRtxt.putIfAbsent(pkg, dir.resolve("R.txt"));
            }
        }
        for (Path aar : list(TARGET.resolve("aars-test.txt"))) {
            // Test AARs contribute classes only, without remapping; their res and R.txt are
            // unpacked but never linked or read.
            unpack(aar, unpacked, TARGET.resolve("test-classes"), null);
        }

        // Stand-ins that carry res: stubs/<lib>/AndroidManifest.xml + stubs/<lib>/res
        List<String> stubRes = new ArrayList<>();
        try (Stream<Path> libs = Files.isDirectory(Paths.get("stubs")) ? Files.list(Paths.get("stubs")) : Stream.empty()) {
            // Sorted so the stubs are linked and added to the app's -S list in the same order on
            // every machine.
            for (Path lib : libs.sorted().collect(Collectors.toList())) {
                Path manifest = lib.resolve("AndroidManifest.xml");
                // A stubs folder without a manifest is ignored entirely.
                if (!Files.exists(manifest)) continue;
                Path out = TARGET.resolve("stub-r/" + lib.getFileName());
                Files.createDirectories(out);
                // Linked alone only to obtain its symbol list, which --output-text-symbols writes
                // as out/R.txt; this tool reads nothing else from out.
                run("aapt", "package", "-f", "-m", "--auto-add-overlay", "--output-text-symbols", out.toString(),
                        "-M", manifest.toString(), "-I", frameworkRes, "-J", out.toString(),
                        "-S", lib.resolve("res").toString());
                // put rather than putIfAbsent, so a stub's symbol list replaces an AAR's of the
                // same package.
                libraryRtxt.put(manifestPackage(manifest), out.resolve("R.txt"));
                stubRes.add(lib.resolve("res").toString());
            }
        }

        Path symbols = TARGET.resolve("r");
        Files.createDirectories(symbols);
        Files.createDirectories(GEN);
        // The app's res comes first, then the stubs, then the AAR res; --auto-add-overlay lets the
        // later folders add resources the earlier ones lack. The symbols land in target/r/R.txt,
        // which the library R files are built from.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--no-crunch", "--output-text-symbols", symbols.toString(),
                "-M", "src/main/AndroidManifest.xml", "-I", frameworkRes, "-J", GEN.toString(),
                "-F", TARGET.resolve("resources.ap_").toString(), "-S", "src/main/res"));
        for (String r : stubRes) { cmd.add("-S"); cmd.add(r); }
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        // MakeDb writes its databases to target/assets; passing the folder with -A packs them into
        // resources.ap_.
        if (Files.isDirectory(TARGET.resolve("assets"))) { cmd.add("-A"); cmd.add(TARGET.resolve("assets").toString()); }
        run(cmd.toArray(new String[0]));

        // Key is "type name", value the whole R.txt line, e.g. "int string app_name 0x7f0b0001" is
        // stored under "string app_name".
        Map<String, String> appSymbols = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // At most four parts, so an int[] value such as "{ 0x7f010001, 0x7f010002 }" stays
            // whole in p[3]; shorter lines are ignored.
            String[] p = line.split(" ", 4);
            if (p.length == 4) appSymbols.put(p[1] + " " + p[2], line);
        }
        for (Map.Entry<String, Path> e : libraryRtxt.entrySet()) {
            // The app package is skipped because aapt already wrote its R into GEN, and writing
            // again would overwrite it.
            if (!e.getKey().equals(APP_PACKAGE)) writeLibraryR(e.getKey(), e.getValue(), appSymbols);
        }

        // Robolectric looks this file up on the test class path, which target/test-classes is part
        // of; the paths inside are relative to the project root.
        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=src/main/AndroidManifest.xml\n"
                + "android_resource_apk=target/resources.ap_\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static List<Path> list(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        // Trimmed before splitting, so a trailing newline does not produce an empty path; an
        // absent or blank file gives an empty list.
        String text = Files.readString(file).trim();
        if (text.isEmpty()) return List.of();
        return Arrays.stream(text.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /** Unzips the AAR into its own folder and the classes of classes.jar and libs/*.jar (remapped if asked) into classesDir. */
    static Path unpack(Path aar, Path unpacked, Path classesDir, Remapper remapper) throws IOException {
        // Folder name is the file name without .aar, e.g. lib.aar unpacks to target/aar/lib.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = unpacked.resolve(name);
        // Cleared first so res or R.txt from an earlier run cannot remain after the AAR changed.
        // classesDir is not cleared, so extracted classes add to or overwrite what is already
        // there.
        deleteTree(dir);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.isDirectory()) continue;
                String n = entry.getName();
                // Jars are read fully into memory from the outer stream and handed to extractJar;
                // entries other than these and the ones below are dropped.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    extractJar(zip.readAllBytes(), classesDir, remapper);
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    Files.write(out, zip.readAllBytes());
                }
            }
        }
        // Returned even when nothing was written to it, so callers check for res, R.txt and the
        // manifest themselves.
        return dir;
    }

    static void extractJar(byte[] jar, Path classesDir, Remapper remapper) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String n = entry.getName();
                // META-INF entries and module-info are left out so that they are not merged into
                // the shared classes folder from many jars.
                if (entry.isDirectory() || n.startsWith("META-INF/") || n.endsWith("module-info.class")) continue;
                // Each entry goes to its own path under classesDir, so a later jar overwrites an
                // equally named class from an earlier one.
                Path out = classesDir.resolve(n);
                Files.createDirectories(out.getParent());
                byte[] bytes = zip.readAllBytes();
                if (remapper != null && n.endsWith(".class")) {
                    // Flags 0 keep the max stack values and frames as read; renaming types through
                    // ClassRemapper does not change them, so nothing has to be recomputed.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // Non-class entries and classes without a remapper are written byte for byte.
                Files.write(out, bytes);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." in the raw text by regex rather than parsing XML; a
        // missing file or attribute gives null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // True only if some regular file exists below dir, so a tree of empty folders counts
            // as empty.
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /** aapt2-only syntax that Debian's aapt rejects, rewritten without renaming anything. */
    static void rewriteForAapt(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            // Every .xml file at any depth is rewritten, values and layouts alike.
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path xml : xmls) {
            String text = new String(Files.readAllBytes(xml), StandardCharsets.UTF_8);
            // These are four textual rewrites. A bare <id name= element becomes an <item
            // type="id"> element. format is removed from redeclared android: attrs whether it
            // follows or precedes the name, e.g. <attr name="android:gravity" format="enum"/>
            // becomes <attr name="android:gravity"/>. Every "@id/ reference becomes "@+id/, so an
            // id is created wherever it is first referenced.
            String fixed = text.replaceAll("<id name=", "<item type=\"id\" name=")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")
                    .replace("\"@id/", "\"@+id/");
            // Written back only when something changed, leaving untouched files' timestamps alone.
            if (!fixed.equals(text)) Files.write(xml, fixed.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The support Toolbar tag in layouts, renamed to androidx's. */
    static void jetifyLayouts(Path layouts) throws IOException {
        try (Stream<Path> s = Files.list(layouts)) {
            for (Path xml : s.collect(Collectors.toList())) {
                // Only files directly in layout/ are rewritten, not qualified folders such as
                // layout-land, and each one is written back even if it is unchanged.
                Files.writeString(xml, Files.readString(xml).replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar"));
            }
        }
    }

    /** R for a library package: the names its R.txt lists, with the ids the app's link gave them. */
    static void writeLibraryR(String pkg, Path rtxt, Map<String, String> appSymbols) throws IOException {
        // TreeMap keeps the nested classes such as attr, id and styleable in alphabetical order,
        // so the output is the same on every run.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            // Only the type and name are taken from the library's own line; names the app link
            // does not have are left out of its R.
            String app = appSymbols.get(p[1] + " " + p[2]);
            if (app == null) continue;
            String[] a = app.split(" ", 4);
            String value = a[3];
            // Type, name and value come from the app's line. An int[] value is already in Java
            // brace form, so it can be emitted as an array initializer.
            String javaType = a[0].equals("int[]") ? "int[]" : "int";
            // e.g. the app line "int string app_name 0x7f0b0001" yields public static final int
            // app_name = 0x7f0b0001; inside nested class string.
            types.computeIfAbsent(a[1], k -> new StringBuilder())
                    .append("    public static final ").append(javaType).append(' ').append(a[2])
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n")
                    .append(t.getValue()).append("  }\n");
        }
        src.append("}\n");
        // Placed by package path, e.g. a.b.lib goes to target/generated-sources/r/a/b/lib/R.java,
        // beside the app's R.
        Path out = GEN.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src);
    }

    static void run(String... cmd) throws IOException, InterruptedException {
        // inheritIO sends aapt's output to the build log; a non-zero exit stops the tool with the
        // full command in the message.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order of the walked paths puts children before their parents, so each
            // directory is empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
