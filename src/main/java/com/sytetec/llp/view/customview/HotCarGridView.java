/*
 * GridView that measures to the full height of its content, for use inside scrolling parents.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class HotCarGridView extends GridView {
    public HotCarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotCarGridView(Context context) {
        super(context);
    }

    public HotCarGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, since its top two bits store
        // the mode; with AT_MOST the grid measures every row.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
