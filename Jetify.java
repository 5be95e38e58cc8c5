import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Rewrites, in place, the support-library class names in the compiled classes under the given
 * folders to their androidx names, as Jetifier does for an AAR built against the support library
 * (SmartRefreshLayout and ARouter on Maven Central are). Run by the build after the AARs are unpacked.
 */
public class Jetify {
    private static final Map<String, String> PREFIXES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
            "android/support/v4/app/", "androidx/fragment/app/",
            "android/support/v4/app/Activity", "androidx/core/app/Activity",
            "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/view/", "androidx/core/view/",
            "android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView",
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                String best = null;
                for (String prefix : PREFIXES.keySet()) {
                    if (name.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                        best = prefix;
                    }
                }
                return best == null ? name : PREFIXES.get(best) + name.substring(best.length());
            }
        };
        for (String dir : args) {
            List<Path> classes;
            try (Stream<Path> walk = Files.walk(Path.of(dir))) {
                classes = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path p : classes) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
