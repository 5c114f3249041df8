/*
 * Exposes a tab indicator, an image and a ViewPager as final fields, set once by the subclass
 * constructor. Nothing here connects the indicator to the pager.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Order query screen (activity_order_query): a back image, a tab indicator and the pager it follows.
 */
public abstract class TabPagerBinding extends ViewDataBinding {

    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

    public final android.widget.ImageView logoImage;

    public final androidx.viewpager.widget.ViewPager pager;

    protected TabPagerBinding(Object bindingComponent, View root, int localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, android.widget.ImageView logoImage, androidx.viewpager.widget.ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.logoImage = logoImage;
        this.pager = pager;
    }
}
