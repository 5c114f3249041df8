/*
 * Holds public final references to six views of one layout: a ConstraintLayout, an icon, a divider
 * View and three TextViews. A concrete binding maps the views and hands them to the protected
 * constructor, which stores each one and passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCouponBinding extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;

    public final ImageView ivIcon;

    public final View viewDivider;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    protected AbstractCouponBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout layoutRoot, ImageView ivIcon, View viewDivider, TextView tvFirst, TextView tvSecond, TextView tvThird) {
        super(bindingComponent, view, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.ivIcon = ivIcon;
        this.viewDivider = viewDivider;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
