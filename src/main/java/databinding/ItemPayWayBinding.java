/*
 * Gives a pay way row's icon and name views as final fields; a concrete subclass such as
 * PayWayNewBinding finds them in the layout and hands them to the constructor in that order.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Pay way item (layout_pay_way_new): icon and name.
 */
public abstract class ItemPayWayBinding extends ViewDataBinding {

    public final android.widget.ImageView ivIcon;

    public final android.widget.TextView tvName;

    protected ItemPayWayBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
}
