/*
 * Stand-in for the FlycoTabLayout CommonTabLayout variant the code calls (the served
 * io.github.h07000223:flycoTabLayout 3.0.0 has no setAnimatorListenerAdapter): the served CommonTabLayout whose
 * indicator animation also reports to the given listener (e.g. onAnimationEnd when the indicator has moved).
 */
package com.flyco.tablayout;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

public class AnimCommonTabLayout extends CommonTabLayout {
    private AnimatorListenerAdapter animatorListener;
    private ValueAnimator hooked;

    public AnimCommonTabLayout(Context context) { super(context); }

    public AnimCommonTabLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAnimatorListenerAdapter(AnimatorListenerAdapter listener) {
        if (hooked != null && animatorListener != null) hooked.removeListener(animatorListener);
        animatorListener = listener;
        if (hooked != null && listener != null) hooked.addListener(listener);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        super.onAnimationUpdate(animator);
        if (hooked != animator) {
            if (hooked != null && animatorListener != null) hooked.removeListener(animatorListener);
            hooked = animator;
            if (animatorListener != null) animator.addListener(animatorListener);
        }
    }
}
