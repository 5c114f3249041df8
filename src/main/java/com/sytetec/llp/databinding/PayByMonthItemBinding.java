/*
 * Holds the six views of an instalment row as public final fields: the row's LinearLayout, a
 * CheckBox, a paid marker, and the title, amount and due-date labels. A subclass constructor
 * assigns each one once from views already located under _root.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout router_item2 (adapterSpecial.PayByMonthAdapter's instalment row).
 */
public abstract class PayByMonthItemBinding extends ViewDataBinding {
    public final android.widget.LinearLayout itemLayout;
    public final android.widget.CheckBox checkBox;
    public final android.view.View paidView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView dueDateText;

    /**
     * The three TextView parameters share a type, so their order here decides which field gets
     * which label.
     */
    protected PayByMonthItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout itemLayout, android.widget.CheckBox checkBox, android.view.View paidView, android.widget.TextView titleText, android.widget.TextView amountText, android.widget.TextView dueDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.checkBox = checkBox;
        this.paidView = paidView;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dueDateText = dueDateText;
    }
}
