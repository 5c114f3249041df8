package k2;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Minified name (app/** build, package k2 = com.bigkoo.pickerview.builder) of Android-PickerView's TimePickerBuilder, handing on to the stand-in; the
 * members are its setters in alphabetical order: a build, b isCenterLabel, c isCyclic, d setBgColor,
 * e setCancelColor, f setCancelText, g setContentTextSize, h setDate, i setLabel,
 * j setLineSpacingMultiplier, k setOutSideCancelable, l setRangDate, m setSubCalSize,
 * n setSubmitColor, o setSubmitText, p setTitleBgColor, q setTitleColor, r setTitleSize,
 * s setTitleText, t setType.
 */
public class b_2 extends TimePickerBuilder {
    public b_2(Context context, m2.g_2 listener) { super(context, listener); }

    public TimePickerView a() { return build(); }

    public b_2 b(boolean v) { isCenterLabel(v); return this; }

    public b_2 c(boolean v) { isCyclic(v); return this; }

    public b_2 d(int v) { setBgColor(v); return this; }

    public b_2 e(int v) { setCancelColor(v); return this; }

    public b_2 f(String v) { setCancelText(v); return this; }

    public b_2 g(int v) { setContentTextSize(v); return this; }

    public b_2 h(Calendar v) { setDate(v); return this; }

    public b_2 i(String y, String mo, String d, String h, String mi, String s) { setLabel(y, mo, d, h, mi, s); return this; }

    public b_2 j(float v) { setLineSpacingMultiplier(v); return this; }

    public b_2 k(boolean v) { setOutSideCancelable(v); return this; }

    public b_2 l(Calendar start, Calendar end) { setRangDate(start, end); return this; }

    public b_2 m(int v) { setSubCalSize(v); return this; }

    public b_2 n(int v) { setSubmitColor(v); return this; }

    public b_2 o(String v) { setSubmitText(v); return this; }

    public b_2 p(int v) { setTitleBgColor(v); return this; }

    public b_2 q(int v) { setTitleColor(v); return this; }

    public b_2 r(int v) { setTitleSize(v); return this; }

    public b_2 s(String v) { setTitleText(v); return this; }

    public b_2 t(boolean[] v) { setType(v); return this; }
}
