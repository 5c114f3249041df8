// Stand-in for the minified name `butterknife.b.c_2` of ButterKnife's internal Utils (served): hands on to it.
package butterknife.b;

import android.view.View;

import butterknife.internal.Utils;

public final class c_2 {
    /** castView */
    public static <T> T a(View view, int id, String who, Class<T> cls) { return Utils.castView(view, id, who, cls); }
    /** findRequiredView */
    public static View b(View source, int id, String who) { return Utils.findRequiredView(source, id, who); }
    /** findRequiredViewAsType */
    public static <T> T c(View source, int id, String who, Class<T> cls) { return Utils.findRequiredViewAsType(source, id, who, cls); }
}
