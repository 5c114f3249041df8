/*
 * Walks each directory argument for .class files and passes each file's bytes through rewrite,
 * overwriting only the files for which it returns bytes. rewrite re-emits the header and the
 * constant pool entry by entry, applying MAP to every Utf8 entry that mentions android/support/.
 * It then copies the rest of the class file unchanged, and main prints how many files were
 * rewritten.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * What Android's jetifier does at build time, for the few support-library names that the served
 * SmartRefreshLayout 2.0.5 classes (io.github.scwang90, built against the support library) still
 * reference: rewrites those names to their androidx/material classes in the class files' constant
 * pools, in place. Usage: java tools/Jetify.java <classes dir>... (each *.class below it).
 */
public class Jetify {
    /**
     * Pairs are applied in order, so ViewPager is mapped before the general v4/view/ prefix;
     * reversed, it would become androidx/core/view/ViewPager.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        int n = 0;
        for (String dir : args) {
            // Arguments that are not directories are skipped without a message.
            if (!Files.isDirectory(Paths.get(dir))) continue;
            List<Path> files;
            // Paths are collected and the walk closed before any file is written.
            try (Stream<Path> s = Files.walk(Paths.get(dir))) { files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList()); }
            for (Path p : files) {
                byte[] in = Files.readAllBytes(p), out = rewrite(in);
                if (out != null) { Files.write(p, out); n++; }
            }
        }
        System.out.println("jetify: " + n + " class files rewritten");
    }

    /** The class file with its Utf8 constants mapped, or null when none names a support class. */
    static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        // Magic number, minor and major version are copied unchanged.
        out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // Pool indices start at 1, so there are count minus one entries.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    byte[] s = new byte[in.readUnsignedShort()];
                    in.readFully(s);
                    // ISO-8859-1 maps each byte to one char and back, so the modified UTF-8 bytes
                    // round-trip exactly.
                    String v = new String(s, StandardCharsets.ISO_8859_1), m = v;
                    if (m.contains("android/support/")) for (String[] e : MAP) m = m.replace(e[0], e[1]);
                    // Only a real difference counts; a string mentioning android/support/ that
                    // matches no MAP prefix leaves the file unchanged.
                    changed |= !m.equals(v);
                    byte[] o = m.getBytes(StandardCharsets.ISO_8859_1);
                    out.writeShort(o.length); out.write(o);
                    break;
                }
                // Long and Double take eight bytes and two pool slots, hence the extra i++.
                case 5: case 6: copy(in, out, 8); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: copy(in, out, 4); break;
                case 15: copy(in, out, 3); break;
                case 7: case 8: case 16: case 19: case 20: copy(in, out, 2); break;
                // An unknown tag aborts the whole run, since main does not catch it.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Returning null here skips the write in main.
        if (!changed) return null;
        // Everything after the pool refers to it by index, so it copies verbatim even when Utf8
        // lengths changed.
        in.transferTo(out);
        return bo.toByteArray();
    }

    static void copy(DataInputStream in, DataOutputStream out, int n) throws IOException {
        byte[] x = new byte[n]; in.readFully(x); out.write(x);
    }
}
