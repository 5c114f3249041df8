/*
 * Holds final references to a row layout's ConstraintLayout, icon, divider View and TextView,
 * assigned once by the protected constructor. ItemRowBinding passes its root view as layoutRoot
 * and the divider as a plain View, so any view type fits that slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemRowBinding extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;

    public final ImageView ivIcon;

    public final View viewDivider;

    public final TextView tvText;

    protected AbstractItemRowBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout layoutRoot, ImageView ivIcon, View viewDivider, TextView tvText) {
        super(bindingComponent, view, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.ivIcon = ivIcon;
        this.viewDivider = viewDivider;
        this.tvText = tvText;
    }
}
