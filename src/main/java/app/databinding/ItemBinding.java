/*
 * Abstract holder for the views of an item row: an icon, a divider and three text views, stored
 * once as public final fields. A subclass passes the views to the protected constructor, which
 * initialises ViewDataBinding and then assigns each field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView actionView;

    /**
     * titleView, subtitleView and actionView share a type, so swapping their arguments compiles
     * and mislabels the views.
     */
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iconView, android.view.View dividerView
            , android.widget.TextView titleView, android.widget.TextView subtitleView
            , android.widget.TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.iconView = iconView;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
