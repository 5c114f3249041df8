/*
 * ViewPager that decides on each touch whether its parent may take over the gesture. On page 0 it
 * keeps leftward horizontal swipes and hands clearly vertical moves back to the parent. On any
 * other page it always stops the parent from intercepting.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewConfigurationCompat;
import androidx.viewpager.widget.ViewPager;

public class LoginViewPager extends ViewPager {
    public LoginViewPager(@NonNull Context context) {
        super(context);
        initTouchSlop();
    }

    public LoginViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    /**
     * Scaled paging slop in pixels, used only to recognise a mostly vertical move.
     */
    private int touchSlop;

    private void initTouchSlop() {
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
    }

    /**
     * Coordinates of the previous event, updated only while page 0 is current.
     */
    float lastX, lastY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentItem() == 0) {
            float x = ev.getX();
            float y = ev.getY();
            // getAction is compared unmasked, so a second finger's pointer events match neither
            // case but still update lastX and lastY.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(x - lastX);
                    float dy = Math.abs(y - lastY);
                    // Example: x moves from 200 to 180 while y moves 5, so dx is 20 and half of
                    // it, 10, exceeds 5, and the parent is blocked; a rightward move never enters
                    // this branch.
                    if (dx > 0 && x - lastX < 0 && 0.5 * dx > dy) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (dy > touchSlop && dx < touchSlop) {
                        // 滑动竖直方向，允许外部拦截
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            lastX = x;
            lastY = y;
        } else {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.dispatchTouchEvent(ev);
    }
}
