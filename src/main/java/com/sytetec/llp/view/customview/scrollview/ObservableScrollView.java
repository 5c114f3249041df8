/*
 * Reports scroll-position changes of a ScrollView to two independent, nullable listeners, an (x,
 * y) callback and a vertical-only listener, both notified after the base class runs. It also
 * overrides the fading-edge strengths. They return 0 only when the flag is set and the API level
 * is below 11, and the base value otherwise.
 */
package com.sytetec.llp.view.customview.scrollview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    // Ivars
    private ScrollChangedCallback scrollChangedCallback;
    /**
     * Starts true and is read only by the two fading-edge overrides.
     */
    private boolean fadingEdgeEnabled = true;
    private VerticalScrollListener verticalScrollListener;

    // Ctor's
    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    /**
     * On API level 11 and above the condition is false, so the base strength is returned even
     * while the flag is true.
     */
    @Override
    protected float getBottomFadingEdgeStrength() {
        // return 0 so we don't have fading edges
        return fadingEdgeEnabled && Build.VERSION.SDK_INT < 11 ? 0 : super.getBottomFadingEdgeStrength();
    }


    @Override
    protected float getTopFadingEdgeStrength() {
        // return 0 so we don't have fading edges
        return fadingEdgeEnabled && Build.VERSION.SDK_INT < 11 ? 0 : super.getTopFadingEdgeStrength();
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (scrollChangedCallback != null) {
            scrollChangedCallback.onScrollChanged(scrollX, scrollY);
        }

        // Runs after the (x, y) callback, so when both are set the full callback sees each change
        // first.
        if (verticalScrollListener != null) verticalScrollListener.onVerticalScroll(scrollY);
    }

    public void setOnScrollChangedCallback(final ScrollChangedCallback scrollChangedListener) {
        this.scrollChangedCallback = scrollChangedListener;
    }

    public void setOnScrollListener(VerticalScrollListener listener) {
        this.verticalScrollListener = listener;
    }

    public interface VerticalScrollListener {
        void onVerticalScroll(int scrollY);
    }
}
