/*
 * Forwards each scroll-position change of a NestedScrollView to one optional listener, after the
 * base class has handled it. Setting a new listener replaces the old one, and passing null stops
 * the callbacks.
 */
package com.sytetec.llp.view.customview.scrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Description：可监听滑动距离的NestedScrollView<br>
 */
public class ObservableNestedScrollView extends NestedScrollView {

    private NestedScrollListener scrollListener;

    public ObservableNestedScrollView(Context context) {
        this(context, null);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        // Both shorter constructors funnel into the three-argument one, with -1 as the style
        // attribute.
        this(context, attrs, -1);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // The listener is optional; with none set, scrolling behaves like the base view.
        if (scrollListener != null) {
            scrollListener.onScroll(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    public void setOnScrollChangedListener(NestedScrollListener listener) {
        this.scrollListener = listener;
    }

    public interface NestedScrollListener {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
