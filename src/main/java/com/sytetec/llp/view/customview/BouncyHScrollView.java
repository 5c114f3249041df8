/*
 * Lets a horizontal scroll view scroll up to 50 dp past either edge. The distance is converted to
 * pixels once, during construction, and then given to the framework's over-scroll handling.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

//弹性水平ScrollView
public class BouncyHScrollView extends HorizontalScrollView {

    private int bounceDistance;

    /**
     * Kept so that initBounceDistance can read the display metrics, which is why each constructor
     * stores it first.
     */
    private Context context;

    public BouncyHScrollView(Context context) {
        super(context);
        this.context = context;
        initBounceDistance();
    }

    public BouncyHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initBounceDistance();
    }

    public BouncyHScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initBounceDistance();
    }

    private void initBounceDistance(){
        float density = context.getResources().getDisplayMetrics().density;
        // For example, a density of 2.75 gives (int) 137.5, which is 137 pixels.
        bounceDistance = (int)(50 * density);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                   int maxOverScrollX, int maxOverScrollY,
                                   boolean isTouchEvent) {
        // Only the horizontal limit is replaced; the vertical limit passes through unchanged.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, bounceDistance, maxOverScrollY, isTouchEvent);
    }
}
