/*
 * Exposes two text views of a list item as final fields that a subclass constructor sets once. The
 * constructor takes tvFirst before tvSecond, so the caller's argument order decides which view
 * each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Fee discount item (layout_order_detail_fee_discount_item): tvFirst holds the amount, tvSecond the name.
 */
public abstract class TitleBarBinding2 extends ViewDataBinding {

    public final TextView tvFirst;

    public final TextView tvSecond;

    protected TitleBarBinding2(Object bindingComponent, View root, int localFieldCount, TextView tvFirst, TextView tvSecond) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
