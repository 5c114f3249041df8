// Stand-in for the minified name `top.zibin.luban.b_2` of Luban's CompressionPredicate (served): a = apply.
package top.zibin.luban;

public interface b_2 extends CompressionPredicate {
    boolean a(String path);
    @Override default boolean apply(String path) { return a(path); }
}
