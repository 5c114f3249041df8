/*
 * Gives the guide screen its one bound view, set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_guide: the ViewPager that shows the guide pages.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {

    /**
     * The annotation declares the pager non-null, so callers may skip null checks.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
