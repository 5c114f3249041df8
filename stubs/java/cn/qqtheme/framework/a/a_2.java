package cn.qqtheme.framework.a;

import android.app.Activity;

import cn.qqtheme.framework.picker.OptionPicker;

/**
 * Minified name (package a = cn.qqtheme.framework.picker) of AndroidPicker 1.x OptionPicker, handing
 * on to the stand-in: g setSize, h show, n setCancelTextColor, o setSubmitTextColor, p setTitleText,
 * q setTitleTextColor, r setOffset, s setTextSize, u setSelectedIndex.
 */
public class a_2 extends OptionPicker {
    public a_2(Activity activity, String[] options) { super(activity, options); }

    public void g(int width, int height) { setSize(width, height); }

    public void h() { show(); }

    public void n(int color) { setCancelTextColor(color); }

    public void o(int color) { setSubmitTextColor(color); }

    public void p(CharSequence title) { setTitleText(title); }

    public void q(int color) { setTitleTextColor(color); }

    public void r(int offset) { setOffset(offset); }

    public void s(int size) { setTextSize(size); }

    public void u(int index) { setSelectedIndex(index); }
}
