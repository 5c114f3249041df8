package cn.qqtheme.framework.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's modified AndroidPicker 1.x wheel (cn.qqtheme.framework.widget.NWheelView; no
 * registry serves it): a NumberPicker over a list of strings. The listener hears (isUserScroll,
 * index, item) after a scroll, and, posted, after the code sets the items or the position; an empty
 * list reports index -1. A NumberPicker has one text colour and size and no line colour: it takes
 * the focus colour and size, and the line colour is taken and not drawn.
 */
public class NWheelView extends NumberPicker {
    public interface OnWheelViewListener {
        void onSelected(boolean isUserScroll, int selectedIndex, String item);
    }

    private final List<String> items = new ArrayList<>();
    private OnWheelViewListener listener;

    public NWheelView(Context context) { this(context, null); }

    public NWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((p, o, n) -> fire(true));
    }

    private void fire(boolean user) {
        if (listener == null) return;
        int i = items.isEmpty() ? -1 : getValue();
        listener.onSelected(user, i, i < 0 ? "" : items.get(i));
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) { this.listener = listener; }

    public void setLineColor(int color) {}

    public void setTextColor(int textColorNormal, int textColorFocus) { setTextColor(textColorFocus); }

    public void setTextSize(float textSizeNormal, float textSizeFocus) {
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeFocus, getResources().getDisplayMetrics()));
    }

    public List<String> getOriginList() { return items; }

    protected void show(List<String> list, int index, boolean notify) {
        List<String> copy = new ArrayList<>(list);
        items.clear();
        items.addAll(copy);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        setValue(Math.max(0, Math.min(index, items.size() - 1)));
        if (notify) new Handler(Looper.getMainLooper()).post(() -> fire(false));
    }

    public void setItems(List<String> list) { show(list, 0, true); }

    public void setItems(List<String> list, int index) { show(list, index, true); }

    public void setItems(List<String> list, String item) { show(list, Math.max(0, list.indexOf(item)), true); }

    public void setSelectPos(int index) {
        setValue(Math.max(0, Math.min(index, items.size() - 1)));
        new Handler(Looper.getMainLooper()).post(() -> fire(false));
    }
}
