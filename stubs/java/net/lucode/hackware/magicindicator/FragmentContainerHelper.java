/*
 * Drives a single indicator. The library's helper can attach several indicators and also has a
 * handlePageSelected variant that skips the animation; this stub has neither.
 */
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for MagicIndicator's FragmentContainerHelper (not served): on handlePageSelected it tells
 * the indicator the new page and animates the move from the last page over the set duration with
 * the set interpolator.
 */
public class FragmentContainerHelper {
    private final MagicIndicator magicIndicator;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private int duration = 150;
    private int lastIndex;
    private ValueAnimator animator;

    public FragmentContainerHelper(MagicIndicator magicIndicator) { this.magicIndicator = magicIndicator; }

    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }

    public void setDuration(int duration) { this.duration = duration; }

    public void handlePageSelected(int selectedIndex) {
        if (selectedIndex == lastIndex) return;
        if (animator != null) animator.cancel();
        final int from = lastIndex;
        lastIndex = selectedIndex;
        magicIndicator.onPageSelected(selectedIndex);
        magicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        animator = ValueAnimator.ofFloat(from, selectedIndex);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            float p = (Float) a.getAnimatedValue();
            int pos = (int) Math.floor(p);
            magicIndicator.onPageScrolled(pos, p - pos, 0);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                magicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
            }
        });
        animator.start();
    }
}
