/*
 * Only the height spec is replaced; the width spec passes through unchanged.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** Grid that shows all its items (measured at full height), for the car-maintenance choices inside a scroll view. */
public class MyGridView extends GridView {
    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top two bits of a measure spec hold its mode, hence the shift; AT_MOST with that
        // huge size makes GridView measure every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
