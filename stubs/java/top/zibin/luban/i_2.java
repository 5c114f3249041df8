// Stand-in for the minified name `top.zibin.luban.i_2` of Luban's OnNewCompressListener (served):
// a = onSuccess, b = onError.
package top.zibin.luban;

import java.io.File;

public interface i_2 extends OnNewCompressListener {
    void a(String source, File compressFile);
    void b(String source, Throwable e);
    @Override default void onSuccess(String source, File compressFile) { a(source, compressFile); }
    @Override default void onError(String source, Throwable e) { b(source, e); }
}
