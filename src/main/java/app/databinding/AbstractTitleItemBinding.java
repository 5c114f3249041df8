/*
 * Holds final references to a ConstraintLayout, an icon ImageView and a title TextView, each
 * stored once by the protected constructor from views a subclass has already mapped and passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleItemBinding extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;

    public final ImageView ivIcon;

    public final TextView tvTitle;

    protected AbstractTitleItemBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout layoutRoot, ImageView ivIcon, TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }
}
