/*
 * Gives callers direct, typed access to the views of a detail layout: twenty-one text views, one
 * constraint layout and one divider view, each held in a public final field. Because the class is
 * abstract, instances come only from a subclass, which resolves the views and hands them to the
 * protected constructor. That constructor first lets ViewDataBinding set up the binding component,
 * root and observed-field count, then stores each view once; no field is reassigned afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no binding logic of its own; executeBindings, hasPendingBindings and invalidateAll
 * remain abstract from ViewDataBinding and must come from the subclass.
 */
public abstract class DetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView valueView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView addressView;
    @NonNull
    public final android.widget.TextView phoneView;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.TextView totalView;
    @NonNull
    public final android.widget.TextView noteView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView typeView;
    @NonNull
    public final android.widget.TextView modelView;
    @NonNull
    public final android.widget.TextView brandView;
    @NonNull
    public final android.widget.TextView colorView;
    @NonNull
    public final android.widget.TextView sizeView;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.TextView discountView;
    @NonNull
    public final android.widget.TextView feeView;
    @NonNull
    public final android.widget.TextView taxView;
    @NonNull
    public final android.widget.TextView remarkView;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View dividerView;

    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView nameView, android.widget.TextView valueView
            , androidx.constraintlayout.widget.ConstraintLayout infoLayout, android.widget.TextView labelView
            , android.widget.TextView dateView, android.widget.TextView timeView
            , android.widget.TextView addressView, android.widget.TextView phoneView
            , android.widget.TextView priceView, android.widget.TextView totalView
            , android.widget.TextView noteView, android.widget.TextView statusView
            , android.widget.TextView typeView, android.widget.TextView modelView
            , android.widget.TextView brandView, android.widget.TextView colorView
            , android.widget.TextView sizeView, android.widget.TextView countView
            , android.widget.TextView discountView, android.widget.TextView feeView
            , android.widget.TextView taxView, android.widget.TextView remarkView
            , android.view.View dividerView) {
        // Must run before the field assignments, as Java requires; _localFieldCount tells
        // ViewDataBinding how many observable variables this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);

        this.nameView = nameView;
        this.valueView = valueView;
        this.infoLayout = infoLayout;
        this.labelView = labelView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.addressView = addressView;
        this.phoneView = phoneView;
        this.priceView = priceView;
        this.totalView = totalView;
        this.noteView = noteView;
        this.statusView = statusView;
        this.typeView = typeView;
        this.modelView = modelView;
        this.brandView = brandView;
        this.colorView = colorView;
        this.sizeView = sizeView;
        this.countView = countView;
        this.discountView = discountView;
        this.feeView = feeView;
        this.taxView = taxView;
        this.remarkView = remarkView;
        this.dividerView = dividerView;
    }
}
