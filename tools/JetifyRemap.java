/*
 * Walks each directory argument for .class files, passes every one through ASM's ClassRemapper
 * with a prefix-based Remapper, and writes the result back over the same file. Names that match no
 * prefix in MAP stay unchanged, yet every class file found is still rewritten and counted.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Rewrites, in place, the class files under the given directories from the old Android support
 * library names to AndroidX (what Jetifier does in a Gradle build). Only the classes that
 * dagger-android-support 2.21 and SmartRefreshLayout's kernel refer to are mapped.
 * Run: java -cp asm.jar:asm-commons.jar tools/JetifyRemap.java DIR...
 */
public class JetifyRemap {
    /**
     * The first matching prefix wins, so a specific entry must come before a broader one:
     * ViewPager sits above android/support/v4/view/, so it maps to androidx/viewpager rather than
     * androidx/core/view. Entries naming a class also match its nested classes, e.g.
     * android/support/design/widget/AppBarLayout$Behavior becomes
     * com/google/android/material/appbar/AppBarLayout$Behavior.
     */
    static final String[][] MAP = {
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                }
                return name;
            }
        };
        int n = 0;
        for (String dir : args) {
            List<Path> files;
            // The paths are collected, and the walk stream closed, before any file is overwritten.
            try (Stream<Path> s = Files.walk(Paths.get(dir))) {
                files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path p : files) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                // With flag 0, ASM computes neither max stack sizes nor stack map frames; the
                // reader's values are copied, which holds because only names change.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(p, writer.toByteArray());
                n++;
            }
        }
        System.out.println("JetifyRemap: rewrote " + n + " class files");
    }
}
