/*
 * Rewrites compiled class files in place so that references to old support-library types point at
 * their AndroidX names. Each directory argument is walked recursively. Any .class file whose bytes
 * contain the old prefix goes through an ASM ClassRemapper driven by MAP and is written back to
 * the same path.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * What Gradle's Jetifier does for the few served AARs still compiled against the old support library
 * (SmartRefreshLayout 2.x): rewrites their android.support references to the AndroidX classes.
 * Usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java DIR...
 */
public class Jetify {
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                // The first matching prefix wins, so the ViewPager entry must stay above the
                // v4/view package entry. For example,
                // android/support/v4/view/ViewPager$OnPageChangeListener becomes
                // androidx/viewpager/widget/ViewPager$OnPageChangeListener, and ViewCompat in the
                // same package goes to androidx/core/view/.
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        for (String dir : args) {
            // Arguments that are not directories are skipped silently.
            if (!Files.isDirectory(Paths.get(dir))) continue;
            try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    byte[] in = Files.readAllBytes(p);
                    // ISO-8859-1 maps each byte to one char, so the prefix is found in the
                    // constant pool. Classes without it are not rewritten, so a second run leaves
                    // converted files untouched.
                    if (!new String(in, "ISO-8859-1").contains("android/support/")) continue;
                    ClassWriter cw = new ClassWriter(0);
                    new ClassReader(in).accept(new ClassRemapper(cw, remapper), 0);
                    Files.write(p, cw.toByteArray());
                }
            }
        }
    }
}
