package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

/**
 * Stand-in for AndroidPicker 4.x OptionPicker (not served): a bottom dialog with cancel / title / ok
 * over an OptionWheelLayout; ok hands the position and item to the OnOptionPickedListener.
 */
public class OptionPicker extends Dialog {
    private final OptionWheelLayout wheelLayout;
    private final TextView titleView;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
        float dp = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = new TextView(activity), ok = new TextView(activity);
        titleView = new TextView(activity);
        cancel.setText("取消");
        ok.setText("确定");
        for (TextView tv : new TextView[]{cancel, titleView, ok}) {
            tv.setGravity(Gravity.CENTER);
            tv.setPadding((int) (12 * dp), (int) (12 * dp), (int) (12 * dp), (int) (12 * dp));
        }
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok);
        wheelLayout = new OptionWheelLayout(activity);
        root.addView(bar);
        root.addView(wheelLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            dismiss();
            WheelView wheel = wheelLayout.getWheelView();
            if (listener != null) listener.onOptionPicked(wheel.getCurrentPosition(), wheel.getCurrentItem());
        });
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window w = getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void setTitle(CharSequence title) { titleView.setText(title); }

    public TextView getTitleView() { return titleView; }

    public void setBodyHeight(int heightInDp) {
        wheelLayout.getLayoutParams().height = (int) (heightInDp * getContext().getResources().getDisplayMetrics().density);
        wheelLayout.requestLayout();
    }

    public void setData(List<?> data) { wheelLayout.setData(data); }

    public void setDefaultPosition(int position) { wheelLayout.setDefaultPosition(position); }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) { this.listener = listener; }

    public OptionWheelLayout getWheelLayout() { return wheelLayout; }

    public WheelView getWheelView() { return wheelLayout.getWheelView(); }
}
