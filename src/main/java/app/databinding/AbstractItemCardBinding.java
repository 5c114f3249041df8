/*
 * Holds final references to a card layout's ConstraintLayout, icon ImageView and TextView, each
 * set once by the protected constructor that a subclass calls with its mapped views; in
 * ItemCardBinding2 layoutRoot is the root view itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemCardBinding extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;

    public final ImageView ivIcon;

    public final TextView tvText;

    protected AbstractItemCardBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout layoutRoot, ImageView ivIcon, TextView tvText) {
        super(bindingComponent, view, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }
}
