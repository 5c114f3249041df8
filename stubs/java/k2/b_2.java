package k2;

import android.content.Context;

/**
 * Minified name (app/** build, package k2 = com.bigkoo.pickerview.builder) of Android-PickerView's TimePickerBuilder:
 * the view/** build's name com.bigkoo.pickerview.b.b_2, with that build's listener name (m2.g_2) handed on.
 */
public class b_2 extends com.bigkoo.pickerview.b.b_2 {
    public b_2(Context context, m2.g_2 listener) { super(context, listener::a); }
}
