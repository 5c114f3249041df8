/*
 * Gives direct access to a MagicIndicator, a divider view and a ViewPager belonging to one layout.
 * A subclass supplies them through the constructor, which stores each by position in final fields
 * that cannot change afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IndicatorPagerBinding extends ViewDataBinding {

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected IndicatorPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            net.lucode.hackware.magicindicator.MagicIndicator indicator, android.view.View divider,
            androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.divider = divider;
        this.viewPager = viewPager;
    }


}
