// Copies the source files named in a list (paths under the source root, one a line, # comments) into the
// folder that Maven compiles, so that the build compiles exactly the first commit's files that close.
// A line "*" takes every file under the root; a line "!path" then leaves that file out.  java scripts/SourceList.java LIST ROOT DEST
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class SourceList {
    public static void main(String[] a) throws IOException {
        Path list = Paths.get(a[0]), root = Paths.get(a[1]), dest = Paths.get(a[2]);
        if (Files.exists(dest)) {
            try (Stream<Path> s = Files.walk(dest)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        List<String> names = new ArrayList<>(), out = new ArrayList<>();
        for (String line : Files.readAllLines(list)) {
            line = line.replaceAll("#.*", "").trim();
            if (line.equals("*")) {
                try (Stream<Path> s = Files.walk(root)) {
                    s.filter(Files::isRegularFile).forEach(p -> names.add(root.relativize(p).toString()));
                }
            } else if (line.startsWith("!")) out.add(line.substring(1).trim());
            else if (!line.isEmpty()) names.add(line);
        }
        names.removeAll(out);
        for (String n : names) {
            Path from = root.resolve(n), to = dest.resolve(n);
            if (!Files.isRegularFile(from)) throw new NoSuchFileException(from + " (named in " + list + ")");
            Files.createDirectories(to.getParent());
            Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
        }
        Files.createDirectories(dest);
        System.out.println("SourceList: " + names.size() + " files from " + list.getFileName());
    }
}
