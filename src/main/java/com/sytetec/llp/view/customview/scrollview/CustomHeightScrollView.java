package com.sytetec.llp.view.customview.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.blankj.utilcode.util.SizeUtils;

public class CustomHeightScrollView extends ScrollView {

    public CustomHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Replaces the parent's height spec, so the view may shrink to its content but is never
        // taller than SizeUtils.dp2px(120.0f).
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(120.0f), MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

}
