// Stand-in for the minified name `top.zibin.luban.f_2` of Luban (PictureSelector's fork, io.github.lucksiege:compress,
// served) and its Builder: hands every call on to Luban.with(context).
package top.zibin.luban;

import android.content.Context;

import java.util.List;

public final class f_2 {
    private final Luban.Builder builder;
    private f_2(Luban.Builder builder) { this.builder = builder; }
    /** with */
    public static f_2 k(Context context) { return new f_2(Luban.with(context)); }
    /** load(List) */
    public <T> f_2 r(List<T> list) { builder.load(list); return this; }
    /** ignoreBy */
    public f_2 m(int size) { builder.ignoreBy(size); return this; }
    /** setRenameListener */
    public f_2 t(OnRenameListener listener) { builder.setRenameListener(listener); return this; }
    /** filter */
    public f_2 l(CompressionPredicate predicate) { builder.filter(predicate); return this; }
    /** setCompressListener */
    public f_2 s(OnNewCompressListener listener) { builder.setCompressListener(listener); return this; }
    /** launch */
    public void n() { builder.launch(); }
}
