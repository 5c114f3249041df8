/*
 * Abstract holder for a tabbed page's views: a RelativeLayout header, an ImageView, a TabLayout, a
 * ViewPager and a TextView, each a public final field. A subclass supplies them to the protected
 * constructor, which initialises ViewDataBinding first and then stores each view once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabPageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Each view parameter has a distinct type, so passing views in the wrong positions fails to
     * compile.
     */
    protected TabPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout headerLayout, android.widget.ImageView iconView
            , com.google.android.material.tabs.TabLayout tabLayout
            , androidx.viewpager.widget.ViewPager viewPager, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.titleView = titleView;
    }
}
