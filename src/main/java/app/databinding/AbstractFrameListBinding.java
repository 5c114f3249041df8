/*
 * Holds final references to seven views of a list layout: a ConstraintLayout, a FrameLayout
 * container, an icon, a divider, a RecyclerView and two TextViews. The protected constructor
 * assigns all of them once, from the views a subclass maps.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFrameListBinding extends ViewDataBinding {

    /**
     * In FrameListBinding this is an inner ConstraintLayout taken from slot 2, not the binding's
     * root view.
     */
    public final ConstraintLayout layoutRoot;

    public final FrameLayout flContainer;

    public final ImageView ivIcon;

    public final View viewDivider;

    public final RecyclerView rvList;

    public final TextView tvFirst;

    public final TextView tvSecond;

    protected AbstractFrameListBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout layoutRoot, FrameLayout flContainer, ImageView ivIcon, View viewDivider, RecyclerView rvList, TextView tvFirst, TextView tvSecond) {
        super(bindingComponent, view, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.flContainer = flContainer;
        this.ivIcon = ivIcon;
        this.viewDivider = viewDivider;
        this.rvList = rvList;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
