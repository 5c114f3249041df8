// Stand-in for the minified name `top.zibin.luban.j_2` of Luban's OnRenameListener (served): a = rename.
package top.zibin.luban;

public interface j_2 extends OnRenameListener {
    String a(String filePath);
    @Override default String rename(String filePath) { return a(filePath); }
}
