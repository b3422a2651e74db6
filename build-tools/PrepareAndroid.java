// Build step (run by exec-maven-plugin): opens the AARs that maven-dependency-plugin copied,
// puts their classes on the class paths, runs Debian's aapt over the app's and the AARs'
// resources to make R, and writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Unpacks every AAR before aapt runs, because aapt needs the AAR resource folders and package
 * names; the Robolectric properties file is written only after aapt succeeds.
 */
public class PrepareAndroid {
    /**
     * Passed to aapt with -I as the base include, so resources that use android: attributes and
     * styles resolve against it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * These packages always go into --extra-packages, so aapt writes an R class in each of them
     * whether or not an unpacked AAR declared that package.
     */
    static final List<String> OWN_R_PACKAGES = List.of(
            "com.welvivex.common", "com.chad.library", "com.google.zxing", "butterknife");

    public static void main(String[] args) throws Exception {
        // args[0] is the project folder and args[1] the build output folder; with fewer arguments
        // this throws. Both are made absolute because the paths end up in the properties file.
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = Paths.get(args[1]).toAbsolutePath();
        Path aars = target.resolve("aars");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Path resRoot = target.resolve("aar-res");
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        Files.createDirectories(gen);

        List<Path> resDirs = new ArrayList<>();
        // The TreeSet removes duplicates and keeps names sorted, so two AARs with one package give
        // one entry and the --extra-packages value is the same on every run.
        Set<String> packages = new TreeSet<>();
        if (Files.isDirectory(aars)) {
            List<Path> all;
            try (var s = Files.walk(aars)) {
                // Sorting makes each run unpack the AARs and pass their resource folders to aapt
                // in the same order.
                all = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
            }
            for (Path aar : all) {
                // An AAR whose parent folder is named "test" goes to test-classes only; its
                // package and resources are kept out of the aapt call.
                boolean test = aar.getParent().getFileName().toString().equals("test");
                // The name minus ".aar" becomes the extraction folder, so "foo-1.2.aar" unpacks
                // its resources under aar-res/foo-1.2.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path res = resRoot.resolve(name);
                String pkg = openAar(aar, test ? testClasses : classes, res);
                if (!test) {
                    if (pkg != null) packages.add(pkg);
                    if (Files.isDirectory(res.resolve("res"))) resDirs.add(res.resolve("res"));
                }
            }
        }
        packages.addAll(OWN_R_PACKAGES);
        // Removed after the addAll, so this package stays out of the extra list even if an AAR
        // declared it.
        packages.remove("com.welvivex.gelink");

        // -m creates package folders under -J for the generated R sources. --auto-add-overlay lets
        // later -S folders add resources that the first does not define. -F writes the resource
        // package that the properties file points to.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // The -A option is added only when the assets folder exists.
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        // The app's own res folder comes first, followed by the AAR folders in sorted order.
        cmd.add("-S");
        cmd.add(base.resolve("src/main/res").toString());
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        cmd.add("--extra-packages");
        // Joined with ':', so the sorted set gives for example "butterknife:com.chad.library:...".
        cmd.add(String.join(":", packages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build here, before the properties file is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Placed in test-classes under com/android/tools so the file is on the test class path,
        // where Robolectric looks for it.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.welvivex.gelink\n");
    }

    /** Writes classes.jar and libs/*.jar entries into out, res/ into resOut; returns the manifest package. */
    static String openAar(Path aar, Path out, Path resOut) throws IOException {
        String pkg = null;
        Path stamp = resOut.resolve(".done");
        // Extraction counts as done when the .done stamp exists and is no older than the AAR. A
        // newer AAR therefore unpacks again, overwriting files in place.
        boolean done = Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // The manifest is read even when extraction is done, because the caller needs the
                // package on every run.
                if (n.equals("AndroidManifest.xml")) {
                    String xml = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                    // Takes the first package="..." match; with no match pkg stays null and the
                    // caller adds nothing.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                    if (m.find()) pkg = m.group(1);
                } else if (done) {
                    continue;
                } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // Every AAR of one kind unpacks into the same folder, so a class file that
                    // already exists there is replaced by the one unpacked later.
                    unjar(zip.getInputStream(e), out);
                } else if (n.startsWith("res/") && !e.isDirectory()) {
                    Path f = resOut.resolve(n);
                    Files.createDirectories(f.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only XML under res/values* is rewritten. For example, <id name="x"/> becomes
                    // <item type="id" name="x"/>.
                    if (n.startsWith("res/values") && n.endsWith(".xml")) {
                        // aapt v1 knows ids only as <item type="id">
                        data = new String(data, "UTF-8").replaceAll("<id name=", "<item type=\"id\" name=")
                                // framework attribute newer than Debian's framework-res: same R field name
                                .replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>")
                                .getBytes("UTF-8");
                    }
                    Files.write(f, data);
                }
            }
        }
        // The stamp is written only after every entry was handled, so an exception part way
        // through leaves no stamp and the next run extracts again. The folder is created first for
        // AARs that have no res/ entries.
        if (!done) {
            Files.createDirectories(resOut);
            Files.writeString(stamp, "");
        }
        return pkg;
    }

    static void unjar(InputStream in, Path out) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // META-INF entries are skipped so that jar manifests and signature files from
                // different jars do not collect in the class folder.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path f = out.resolve(e.getName()).normalize();
                // After normalize, an entry such as "../x" points outside out and is skipped.
                if (!f.startsWith(out)) continue;
                Files.createDirectories(f.getParent());
                // Copying from the ZipInputStream reads only the current entry.
                Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
