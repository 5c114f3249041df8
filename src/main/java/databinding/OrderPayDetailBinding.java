/*
 * Exposes the title, amount, date and divider views of an order pay detail row as final fields;
 * OrderPayDetailBindingImpl finds them and passes them to the constructor in this order.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout order_pay_detail (OrderPayDetailAdapter): the views its adapter sets.
 */
public abstract class OrderPayDetailBinding extends ViewDataBinding {
    protected OrderPayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvAmount
        , android.widget.TextView tvDate
        , android.view.View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.vLine = vLine;
    }

    /**
     * Final, so each binding keeps the views of the one row it was created for.
     */
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvDate;
    public final android.view.View vLine;
}
