package com.sytetec.llp.view.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The old screens' wheel (RentTimeView1, SelectRenewalMonthBottomPopView): the AndroidPicker wheel stand-in
 * with the members these callers use; a scroll reports the item now under the selection line.
 */
public class WheelView extends com.github.gzuliyujiang.wheelview.widget.WheelView {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelView wheelView, Object item, int position);
    }

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        setOnValueChangedListener(listener == null ? null : (picker, oldVal, newVal) -> listener.onItemSelected(this, getCurrentItem(), newVal));
    }

    public void setSelectedItemPosition(int position) { setDefaultPosition(position); }

    public int getSelectedItemPosition() { return getCurrentPosition(); }

    public Object getSelectedItemData() { return getCurrentItem(); }
}
