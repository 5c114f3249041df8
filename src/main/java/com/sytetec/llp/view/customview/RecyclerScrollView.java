/*
 * A ScrollView that takes a vertical drag away from its children once the finger moves farther
 * than the system touch slop from where it went down. On ACTION_DOWN it records the raw y, and
 * each ACTION_MOVE compares the current raw y with that point. Otherwise it falls back to
 * ScrollView's own interception.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 判断滑动的距离，如果大于 touchSlop ，让ScrollView 拦截该MOVE事件
 */
public class RecyclerScrollView extends ScrollView {

    private int touchSlop;
    /**
     * Raw y of the latest down event. Moves never update it, so distance is always measured from
     * the touch-down point.
     */
    private int lastTouchY;

    public RecyclerScrollView(Context context) {
        super(context);
        setSlop(context);
    }


    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSlop(context);
    }

    private void setSlop(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int y = (int) event.getRawY();
                if (Math.abs(y - lastTouchY) > touchSlop) {
                    // Taking the gesture sends the rest of it to this view's onTouchEvent. With a
                    // slop of 24, moving from 500 to 530 intercepts.
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

}
