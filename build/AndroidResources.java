/*
 * Prepares Android resources for a plain JVM build through one straight-line main in which each
 * stage feeds the next. The AAR loop fills libraryRes and libraryPackages, which later become
 * extra -S directories and the --extra-packages list for aapt. publicXml turns the app's R.java
 * and res tree into pinned public entries before aapt runs. list gives sorted, recursive file
 * walks to both main and publicXml, and unzip extracts both AARs and their inner jars.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step, run by Maven in generate-sources as {@code java build/AndroidResources.java BASEDIR TARGET}.
 * <ol>
 * <li>unpacks each AAR that the dependency plugin copied to TARGET/aars, and its classes into TARGET/classes;</li>
 * <li>pins the app's resources to the numbers of the hand-written R.java (TARGET/generated-res/values/public.xml);</li>
 * <li>compiles the app's and the libraries' resources with Debian's aapt into TARGET/resources.ap_ and the
 * libraries' R classes (the app keeps its own R.java);</li>
 * <li>tells Robolectric where the manifest and the compiled resources are.</li>
 * </ol>
 */
public class AndroidResources {
    static final String APP_PACKAGE = "com.vallatia.cricketipl.cricketlinelive";
    /**
     * Matches a nested class header in R.java; its name becomes the resource type for the fields
     * after it, e.g. "public static final class layout" gives "layout".
     */
    static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+)");
    /**
     * Only decimal values match, so an R field written in hex such as 0x7f010000 is skipped and
     * gets no public entry.
     */
    static final Pattern R_FIELD = Pattern.compile("public static final int (\\w+) = (\\d+);");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");
    /**
     * Takes the first package attribute in a manifest; a manifest without one adds nothing to
     * --extra-packages.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([\\w.]+)\"");

    public static void main(String[] args) throws Exception {
        // args[0] is the project directory and args[1] the build output directory; with either
        // missing, the array access throws.
        Path base = Path.of(args[0]), target = Path.of(args[1]);
        Path res = base.resolve("src/main/res");
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);

        List<Path> libraryRes = new ArrayList<>();
        // LinkedHashSet drops a package named by two AARs while keeping discovery order for the
        // colon-joined list.
        Set<String> libraryPackages = new LinkedHashSet<>();
        // list returns an empty list when TARGET/aars is absent, so the loop is skipped and aapt
        // gets no library directories.
        for (Path aar : list(target.resolve("aars"), p -> p.toString().endsWith(".aar"))) {
            // Each AAR gets its own directory named after its file, e.g. foo-1.0.aar unpacks into
            // TARGET/aar/foo-1.0.
            Path dir = target.resolve("aar").resolve(aar.getFileName().toString().replace(".aar", ""));
            unzip(Files.newInputStream(aar), dir);
            // The walk is recursive, so every jar under the AAR directory is extracted into the
            // shared classes directory, and a later jar overwrites same-named class files.
            for (Path jar : list(dir, p -> p.toString().endsWith(".jar"))) {
                unzip(Files.newInputStream(jar), classes);
            }
            if (Files.isDirectory(dir.resolve("res"))) libraryRes.add(dir.resolve("res"));
            // Files.readString throws if an AAR has no AndroidManifest.xml, which stops the build.
            Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) libraryPackages.add(m.group(1));
        }

        Path values = target.resolve("generated-res/values");
        Files.createDirectories(values);
        // Written before aapt runs because values.getParent() is passed as the first -S directory,
        // so aapt reads public.xml along with the app's resources.
        Files.writeString(values.resolve("public.xml"), publicXml(base, res));

        Path rOut = target.resolve("generated-sources/aapt");
        Files.createDirectories(rOut);
        // -f overwrites outputs, -m creates package directories under -J, and --auto-add-overlay
        // lets later -S directories add resources not in earlier ones. The framework apk must
        // exist at this fixed path.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", values.getParent().toString(), "-S", res.toString()));
        // Library resource directories follow the app's, in sorted AAR order.
        for (Path r : libraryRes) {
            aapt.add("-S");
            aapt.add(r.toString());
        }
        aapt.addAll(List.of("--extra-packages", String.join(":", libraryPackages),
                "-J", rOut.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to this build's console; a non-zero exit stops the step
        // before any file is deleted or the test config is written.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        if (process.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Removes the generated copy so it does not clash with the app's own R.java of the same
        // class name; Files.delete throws if aapt did not generate it.
        Files.delete(rOut.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java"));

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** A public entry for every R field whose resource the app defines, and an id item for every @+id. */
    static String publicXml(Path base, Path res) throws IOException {
        // Only lines matching R_CLASS and R_FIELD in this text are used.
        String rJava = Files.readString(base.resolve("src/main/java/" + APP_PACKAGE.replace('.', '/') + "/R.java"));
        StringBuilder allValues = new StringBuilder();
        Set<String> newIds = new LinkedHashSet<>();
        Set<String> files = new LinkedHashSet<>();
        for (Path file : list(res, Files::isRegularFile)) {
            // Qualifiers are dropped, so values-v21 counts as values and drawable-hdpi/icon.png
            // records drawable/icon.
            String dir = file.getParent().getFileName().toString().split("-")[0];
            String name = file.getFileName().toString();
            // indexOf('.') cuts at the first dot, e.g. btn.9.png gives btn; a file name with no
            // dot makes substring throw.
            files.add(dir + "/" + name.substring(0, name.indexOf('.')));
            if (name.endsWith(".xml")) {
                String text = Files.readString(file);
                // All values files are joined into one string so later checks can search every
                // value resource at once.
                if (dir.equals("values")) allValues.append(text);
                Matcher m = NEW_ID.matcher(text);
                while (m.find()) newIds.add(m.group(1));
            }
        }
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Each name used with @+id is declared as an id item, so the public entries for ids below
        // refer to a defined resource.
        for (String id : newIds) out.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        // type stays null until the first class header; a field line before any header would throw
        // on type.equals.
        String type = null;
        for (String line : rJava.split("\n")) {
            Matcher c = R_CLASS.matcher(line), f = R_FIELD.matcher(line);
            if (c.find()) {
                type = c.group(1);
            } else if (f.find()) {
                String name = f.group(1);
                // R.java turns dots in style names into underscores; the dotted form is used when
                // a values file defines it, e.g. field Theme_App becomes Theme.App if
                // name="Theme.App" appears.
                if (type.equals("style") && allValues.indexOf("name=\"" + name.replace('_', '.') + "\"") >= 0) {
                    name = name.replace('_', '.');
                }
                // A field gets a public entry only if the app defines it: ids must be in newIds,
                // others must match a file or a literal <type name="..." element.
                boolean defined = type.equals("id") ? newIds.contains(name)
                        : files.contains(type + "/" + name)
                        || allValues.indexOf("<" + type + " name=\"" + name + "\"") >= 0;
                if (defined) {
                    out.append("  <public type=\"").append(type).append("\" name=\"").append(name)
                            .append("\" id=\"0x").append(Integer.toHexString(Integer.parseInt(f.group(2)))).append("\"/>\n");
                }
            }
        }
        return out.append("</resources>\n").toString();
    }

    static List<Path> list(Path dir, java.util.function.Predicate<Path> filter) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> walk = Files.walk(dir)) {
            // Sorting makes the order independent of the file system, so outputs and overwrite
            // order repeat from run to run.
            return walk.filter(filter).sorted().collect(Collectors.toList());
        }
    }

    static void unzip(InputStream in, Path dest) throws IOException {
        // Closing the ZipInputStream also closes the stream passed in.
        try (ZipInputStream zip = new ZipInputStream(in, StandardCharsets.UTF_8)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // normalize resolves .. segments; entries that would land outside dest are
                // skipped, as are directories, created on demand below, and META-INF entries.
                Path out = dest.resolve(e.getName()).normalize();
                if (e.isDirectory() || !out.startsWith(dest) || e.getName().startsWith("META-INF/")) continue;
                Files.createDirectories(out.getParent());
                // Files.copy reads only the current entry's bytes from the zip stream.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
