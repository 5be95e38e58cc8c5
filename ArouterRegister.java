import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Joins ARouter's route tables to its LogisticsCenter, as the arouter-register build plugin does in
 * an Android build: LogisticsCenter.loadRouterMap() gets a register("...") call for each table class
 * under com/alibaba/android/arouter/routes of the given classes folder (roots, providers,
 * interceptors: the app's and arouter-api's own), so ARouter.init finds them without scanning the
 * APK's dex files, which this host has none of. Run by the build after the compile.
 */
public class ArouterRegister {
    private static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";

    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        Path center = classes.resolve(CENTER + ".class");
        List<String> tables;
        try (Stream<Path> list = Files.list(classes.resolve("com/alibaba/android/arouter/routes"))) {
            tables = list.map(p -> p.getFileName().toString())
                    .filter(n -> n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class"))
                    .map(n -> "com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6))
                    .sorted().collect(Collectors.toList());
        }
        ClassReader reader = new ClassReader(Files.readAllBytes(center));
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        boolean[] done = {false};
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitLdcInsn(Object value) {
                        // Already joined by an earlier run over the same classes.
                        if (value instanceof String && ((String) value).startsWith("com.alibaba.android.arouter.routes.")) done[0] = true;
                        super.visitLdcInsn(value);
                    }

                    @Override
                    public void visitInsn(int opcode) {
                        if (opcode == Opcodes.RETURN && !done[0]) {
                            for (String table : tables) {
                                super.visitLdcInsn(table);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }
                };
            }
        }, 0);
        if (!done[0]) Files.write(center, writer.toByteArray());
        System.out.println("ARouter tables joined: " + tables);
    }
}
