/*
 * Drives an Android library build in one pass from main: list gives a sorted view of a folder
 * (empty when the folder is absent), unpack extracts an AAR and merges its jars' classes via
 * unzip, and rewriteIds edits an AAR's resource XML in place before its folder is handed to aapt.
 * Main AARs are handled first, which fills the name list that lets the test loop skip duplicates.
 * The aapt argument list grows across both loops and is only run at the end, with aapt's exit code
 * passed on.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by exec-maven-plugin with the target folder as its argument. It unpacks the AARs
 * that dependency:copy-dependencies put in target/aars/main and target/aars/test, puts their
 * classes into target/classes (test-only ones into target/test-classes), and runs Debian's aapt
 * on the app's resources and the AARs' resources to make R and target/resources.ap_.
 */
public class UnpackAars {
    /**
     * Passed to aapt with -I, so the app's and AARs' resources link against the platform's own
     * resources.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // The target folder must be the first argument; without one this throws before anything is
        // written.
        Path target = Paths.get(args[0]);
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // aapt takes the first match among -S folders left to right, so src/main/res, added here,
        // wins over any AAR resource of the same name; --auto-add-overlay lets later folders add
        // resources the app lacks.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"));
        // Each AAR's manifest package, so --extra-packages makes aapt write an R class in that
        // package too.
        List<String> packages = new ArrayList<>();
        List<String> mainAars = new ArrayList<>();
        // Sorted order fixes both the -S order and which AAR's class file is kept when two hold
        // the same path, since the later one overwrites.
        for (Path aar : list(target.resolve("aars/main"))) {
            mainAars.add(aar.getFileName().toString());
            Path dir = unpack(aar, target.resolve("aar"), target.resolve("classes"));
            // Takes the first package="..." in the manifest text, e.g. package="a.b" gives a.b; an
            // AAR without a manifest makes read throw, and one without the attribute adds no
            // package.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(dir.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
            Path res = dir.resolve("res");
            // A missing or empty res folder adds no -S, so aapt never gets an empty overlay.
            if (Files.isDirectory(res) && !list(res).isEmpty()) {
                // Runs before the folder joins the command, because aapt reads the files only when
                // it starts.
                rewriteIds(res);
                aapt.add("-S");
                aapt.add(res.toString());
            }
        }
        for (Path aar : list(target.resolve("aars/test"))) {
            // A test AAR with the same file name as a main one is already in target/classes and is
            // skipped; test AARs add no resources or packages.
            if (!mainAars.contains(aar.getFileName().toString())) {
                unpack(aar, target.resolve("aar"), target.resolve("test-classes"));
            }
        }
        // Packages are joined with colons, e.g. a.b and c.d give a.b:c.d; with none an empty
        // string is passed.
        aapt.addAll(List.of("--extra-packages", String.join(":", packages), "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log, and waitFor blocks until it ends.
        int code = new ProcessBuilder(aapt).inheritIO().start().waitFor();
        // A nonzero aapt exit becomes this process's exit code, so the calling build step fails
        // too.
        if (code != 0) System.exit(code);
    }

    static List<Path> list(Path dir) throws IOException {
        // Returns a new empty list for a missing folder, so callers loop zero times.
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    /** Unzips the AAR into work/name and its classes.jar and libs/*.jar into classes. */
    static Path unpack(Path aar, Path work, Path classes) throws IOException {
        // The working folder keeps the full file name, e.g. x.aar unpacks to work/x.aar; files
        // left there from an earlier run are overwritten where names match.
        Path dir = work.resolve(aar.getFileName().toString());
        // The stream opened here is closed by unzip, since closing the ZipInputStream closes it.
        unzip(Files.newInputStream(aar), dir);
        if (Files.exists(dir.resolve("classes.jar"))) unzip(Files.newInputStream(dir.resolve("classes.jar")), classes);
        for (Path jar : list(dir.resolve("libs"))) unzip(Files.newInputStream(jar), classes);
        return dir;
    }

    static void unzip(InputStream in, Path to) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                // Skips entries whose normalized path lands outside the target folder (such as
                // ../x), directory entries (parents are made per file instead) and everything
                // under META-INF/.
                if (!out.startsWith(to) || e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Files.createDirectories(out.getParent());
                // Copies only the current entry, since the zip stream ends at the entry's end, and
                // replaces a file already there.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** aapt v1 rejects {@code <id name="x"/>} in values: it takes {@code <item type="id" .../>}. */
    static void rewriteIds(Path res) throws IOException {
        // Walks every subfolder, so all .xml files are rewritten, not only values files.
        try (Stream<Path> s = Files.walk(res)) {
            for (Path xml : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String text = read(xml);
                // A plain text swap, e.g. <id name="a"/> becomes <item type="id" name="a"/>.
                String fixed = text.replace("<id name=", "<item type=\"id\" name=").replace("</id>", "</item>");
                // Files with nothing to swap are left untouched.
                if (!fixed.equals(text)) Files.write(xml, fixed.getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
