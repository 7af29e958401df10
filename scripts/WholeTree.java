// The whole-tree mode: compiles every file under src/main/java (Kotlin first, then Java, with stubs/ and the
// generated R) whatever fails, and writes the errors per file to target/whole-tree/errors.txt, with a count per
// file on standard output.  Run by `mvn -B -ntp -Pwhole-tree process-sources`.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.tools.*;
import org.jetbrains.kotlin.cli.jvm.K2JVMCompiler;

/**
 * Compiles every Kotlin and Java file found under the three roots and collects all errors rather
 * than stopping at the first failure. Kotlin goes first, in up to four rounds that drop the files
 * that failed. javac then builds every Java file against the Kotlin classes written so far. Errors
 * from both compilers share one map keyed by file, which is written to errors.txt with a count per
 * file on standard output.
 */
public class WholeTree {
    public static void main(String[] a) throws Exception {
        Path base = Paths.get(a[0]).toAbsolutePath(), out = base.resolve("target/whole-tree");
        List<Path> roots = List.of(base.resolve("src/main/java"), base.resolve("stubs"), base.resolve("target/generated-sources/r"));
        // Kotlin's compiler, daemon, script-runtime and reflect jars are removed from the
        // inherited class path, and both compilers use what is left.
        String cp = Arrays.stream(System.getProperty("java.class.path").split(File.pathSeparator))
                .filter(e -> !e.matches(".*kotlin-(compiler|daemon|script-runtime|reflect).*")).collect(Collectors.joining(File.pathSeparator));
        List<String> kt = new ArrayList<>(), java = new ArrayList<>();
        for (Path r : roots) {
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                s.forEach(p -> { if (p.toString().endsWith(".kt")) kt.add(p.toString()); else if (p.toString().endsWith(".java")) java.add(p.toString()); });
            }
        }
        // A TreeMap keeps the files in name order for the report.
        Map<String, List<String>> errors = new TreeMap<>();
        Path ktOut = out.resolve("kotlin-classes"), javaOut = out.resolve("classes");
        Files.createDirectories(ktOut);
        Files.createDirectories(javaOut);
        // Kotlin, with the Java sources for resolution; the errors of the first round are reported, and the Kotlin
        // files that failed are left out of later rounds so that Java sees the classes of the others
        Pattern ktErr = Pattern.compile("(?m)^([^:\\s]+\\.kt):(\\d+):\\d+: error: (.*)$");
        List<String> ktLeft = new ArrayList<>(kt);
        // Each round passes the remaining Kotlin files together with every Java file.
        for (int round = 0; !ktLeft.isEmpty() && round < 4; round++) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            List<String> kargs = new ArrayList<>(List.of("-d", ktOut.toString(), "-classpath", cp, "-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn"));
            kargs.addAll(ktLeft);
            kargs.addAll(java);
            new K2JVMCompiler().exec(new PrintStream(buf, true, "UTF-8"), kargs.toArray(new String[0]));
            Set<String> failed = new HashSet<>();
            Matcher m = ktErr.matcher(buf.toString("UTF-8"));
            while (m.find()) {
                // A line such as "src/A.kt:12:5: error: unresolved reference" gives the file
                // src/A.kt and the entry "12: unresolved reference"; the column is dropped.
                String file = base.resolve(m.group(1)).toString();
                failed.add(file);
                // Only round 0 records errors, so each one is listed once; later rounds only
                // shrink the file list.
                if (round == 0) errors.computeIfAbsent(file, k -> new ArrayList<>()).add(m.group(2) + ": " + m.group(3));
            }
            // removeAll returns false when no failed file was still in the list, for example after
            // a clean round, so another round would change nothing.
            if (!ktLeft.removeAll(failed)) break;
        }
        // Java, over Kotlin's classes
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        DiagnosticCollector<JavaFileObject> diags = new DiagnosticCollector<>();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(diags, null, null)) {
            // ktOut comes first so that Java resolves against the Kotlin classes, and -Xmaxerrs
            // lifts javac's default error cap so every error reaches the report.
            List<String> opts = List.of("-d", javaOut.toString(), "-classpath", ktOut + File.pathSeparator + cp,
                    "-proc:none", "-nowarn", "-Xmaxerrs", "1000000", "-encoding", "UTF-8", "--release", "17");
            javac.getTask(null, fm, diags, opts, null, fm.getJavaFileObjectsFromStrings(java)).call();
        }
        for (Diagnostic<? extends JavaFileObject> d : diags.getDiagnostics()) {
            if (d.getKind() != Diagnostic.Kind.ERROR) continue;
            String f = d.getSource() == null ? "(no file)" : d.getSource().getName();
            // Newlines become spaces so that each error takes one line of errors.txt.
            errors.computeIfAbsent(f, k -> new ArrayList<>()).add(d.getLineNumber() + ": " + d.getMessage(null).replace('\n', ' '));
        }
        StringBuilder all = new StringBuilder();
        int total = 0;
        for (Map.Entry<String, List<String>> e : errors.entrySet()) {
            String rel = base.relativize(base.resolve(e.getKey())).toString();
            System.out.println(String.format("%5d %s", e.getValue().size(), rel));
            total += e.getValue().size();
            for (String s : e.getValue()) all.append(rel).append(':').append(s).append('\n');
        }
        Files.writeString(out.resolve("errors.txt"), all.toString());
        System.out.println("whole tree: " + (kt.size() + java.size()) + " files, " + errors.size() + " with errors, "
                + total + " errors (target/whole-tree/errors.txt)");
    }
}
