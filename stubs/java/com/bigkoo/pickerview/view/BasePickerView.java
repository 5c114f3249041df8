package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Stand-in for Android-PickerView's BasePickerView (not served): a bottom dialog with a cancel /
 * title / confirm bar over a row of wheels (NumberPickers); confirm reports the choice and closes.
 */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected LinearLayout wheels;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) { this.mPickerOptions = options; }

    protected abstract void initWheels();

    protected abstract void returnData(View v);

    protected NumberPicker addWheel(String label) {
        Context c = mPickerOptions.context;
        NumberPicker np = new NumberPicker(c);
        np.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        np.setWrapSelectorWheel(mPickerOptions.cyclic);
        np.setTextColor(mPickerOptions.textColorCenter);
        np.setTextSize(mPickerOptions.textSizeContent * c.getResources().getDisplayMetrics().scaledDensity);
        LinearLayout cell = new LinearLayout(c);
        cell.setGravity(Gravity.CENTER);
        cell.addView(np);
        if (label != null && !label.isEmpty() && mPickerOptions.isCenterLabel) {
            TextView tv = new TextView(c);
            tv.setText(label);
            tv.setTextColor(mPickerOptions.textColorCenter);
            cell.addView(tv);
        }
        wheels.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return np;
    }

    private TextView barText(String text, int color, int size, float weight) {
        TextView tv = new TextView(mPickerOptions.context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(size);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * mPickerOptions.context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setLayoutParams(new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    public void show() {
        if (dialog == null) {
            Context c = mPickerOptions.context;
            LinearLayout root = new LinearLayout(c);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(mPickerOptions.bgColorWheel);
            LinearLayout bar = new LinearLayout(c);
            bar.setBackgroundColor(mPickerOptions.bgColorTitle);
            TextView cancel = barText(mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, mPickerOptions.textSizeSubmitCancel, 0);
            TextView submit = barText(mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, mPickerOptions.textSizeSubmitCancel, 0);
            bar.addView(cancel);
            bar.addView(barText(mPickerOptions.textContentTitle, mPickerOptions.textColorTitle, mPickerOptions.textSizeTitle, 1f));
            bar.addView(submit);
            cancel.setOnClickListener(v -> dismiss());
            submit.setOnClickListener(v -> { returnData(v); dismiss(); });
            wheels = new LinearLayout(c);
            root.addView(bar);
            root.addView(wheels);
            dialog = new Dialog(c);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
            Window w = dialog.getWindow();
            if (w != null) {
                w.setGravity(Gravity.BOTTOM);
                w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // Every show empties and rebuilds the wheels from the options, so a choice made before the
        // dialog closed is not kept. The library's picker builds its wheels once and keeps their
        // positions between shows.
        wheels.removeAllViews();
        initWheels();
        dialog.show();
    }

    public boolean isShowing() { return dialog != null && dialog.isShowing(); }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
