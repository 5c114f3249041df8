/*
 * A HorizontalScrollView that reports every computeScroll pass to one optional listener, so a
 * caller can follow the scroll position frame by frame, for example while a fling animates. Only
 * one listener is kept, and each setter call replaces the previous one. ComputeScrollListener is
 * package-private, so only classes in this package can implement it.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {
    interface ComputeScrollListener {
        void computeScroll(View view);
    }

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void computeScroll() {
        // super runs first, so the listener sees the scroll offset already advanced for this
        // frame.
        super.computeScroll();
        if (scrollListener != null) {
            scrollListener.computeScroll(this);
        }
    }

    // 回调
    private ComputeScrollListener scrollListener;

    public void setOnComputeScrollListener(ComputeScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

}
