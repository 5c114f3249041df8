/*
 * Decides, per gesture, whether the pull-to-refresh container may intercept touches. Once a drag
 * is judged horizontal, every later event of that gesture is left to the child. Otherwise the
 * decision goes to SwipeRefreshLayout.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 处理子 View 水平滑动与 SwipeRefreshLayout 垂直滑动的冲突
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * These are the touch-down coordinates, the origin for measuring how far the gesture has
     * moved.
     */
    private float downY;

    private float downX;

    /**
     * Latched true on the first horizontal move and cleared on down, up and cancel, so it lasts
     * for one gesture.
     */
    private boolean isHorizontalMoved;

    private final int touchSlop;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 获取系统判定为滑动的最小距离
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downY = event.getY();
                downX = event.getX();
                isHorizontalMoved = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // 如果已被判定为水平滑动，不拦截，不再执行super方法
                if (isHorizontalMoved) {
                    return false;
                }

                float moveY = event.getY();
                float moveX = event.getX();
                // With touchSlop 8 and a down at (100, 200), a move to (112, 205) gives dx 12 and
                // dy 5, so it is horizontal. A move to (105, 215) gives dx 5, below the slop, and
                // falls through to super.
                float absDx = Math.abs(moveX - downX);
                float absDy = Math.abs(moveY - downY);
                // X 轴移动距离 > Y 轴移动距离，判定为水平滑动
                if (absDx > touchSlop && absDx > absDy) {
                    isHorizontalMoved = true;
                    return false;
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                isHorizontalMoved = false;
                break;
            }

            case MotionEvent.ACTION_UP: {
                isHorizontalMoved = false;
                break;
            }
        }

        return super.onInterceptTouchEvent(event);
    }
}
