package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

/**
 * Minified name (view/** build) of AndroidPicker 4.x OptionPicker, handing on to the stand-in:
 * B setBodyHeight, C getWheelLayout, D getWheelView, F setData, G setDefaultPosition, x getTitleView.
 */
public class a_2 extends OptionPicker {
    public a_2(Activity activity) { super(activity); }

    public void B(int heightInDp) { setBodyHeight(heightInDp); }

    public OptionWheelLayout C() { return getWheelLayout(); }

    public WheelView D() { return getWheelView(); }

    public void F(List<?> data) { setData(data); }

    public void G(int position) { setDefaultPosition(position); }

    public TextView x() { return getTitleView(); }
}
