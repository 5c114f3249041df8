package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Stand-in for AndroidPicker 1.x picker.OptionPicker (not served): a bottom dialog with a cancel /
 * title / confirm bar over one wheel of the options; confirm hands the chosen option to the listener.
 * The wheel is a NumberPicker, which always shows one item above and below: the offset is taken and
 * not drawn.
 */
public class OptionPicker {
    public interface OnOptionPickListener {
        void onOptionPicked(String option);
    }

    private final Activity activity;
    private final String[] options;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private String title = "";
    private int titleColor = Color.BLACK, cancelColor = Color.BLACK, submitColor = Color.BLACK;
    private int textSize = 16, selectedIndex;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    public void setSize(int width, int height) { this.width = width; this.height = height; }

    public void setTitleText(CharSequence title) { this.title = String.valueOf(title); }

    public void setTitleTextColor(int color) { titleColor = color; }

    public void setCancelTextColor(int color) { cancelColor = color; }

    public void setSubmitTextColor(int color) { submitColor = color; }

    public void setTextSize(int textSize) { this.textSize = textSize; }

    public void setOffset(int offset) {}

    public void setSelectedIndex(int index) { selectedIndex = index; }

    public void setOnOptionPickListener(OnOptionPickListener listener) { this.listener = listener; }

    private TextView text(String s, int color, float weight) {
        TextView tv = new TextView(activity);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setLayoutParams(new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    public void show() {
        Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = text("取消", cancelColor, 0), submit = text("确定", submitColor, 0);
        bar.addView(cancel);
        bar.addView(text(title, titleColor, 1f));
        bar.addView(submit);
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, options.length - 1));
        wheel.setDisplayedValues(options.length == 0 ? new String[]{""} : options);
        wheel.setValue(Math.max(0, Math.min(selectedIndex, options.length - 1)));
        wheel.setTextSize(textSize * activity.getResources().getDisplayMetrics().scaledDensity);
        root.addView(bar);
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null && options.length > 0) listener.onOptionPicked(options[wheel.getValue()]);
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(width, height);
        }
        dialog.show();
    }
}
