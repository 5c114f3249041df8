/*
 * Holds the six views of a pay-bill row as public final fields: a status view, the select
 * CheckBox, a paid marker, and the title, amount and date labels. A subclass constructor assigns
 * each one once from views already found under _root.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_adapter_pay_bill / router_item3 (adapterSpecial.PayBillAdapter's bill row).
 */
public abstract class PayBillItemBinding extends ViewDataBinding {
    public final android.view.View billStatusView;
    public final android.widget.CheckBox cbSelect;
    public final android.view.View paidView;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvDate;

    /**
     * Parameters arrive in the field order above. billStatusView and paidView are both plain
     * Views, so swapping them would still compile.
     */
    protected PayBillItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View billStatusView, android.widget.CheckBox cbSelect, android.view.View paidView, android.widget.TextView tvTitle, android.widget.TextView tvAmount, android.widget.TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billStatusView = billStatusView;
        this.cbSelect = cbSelect;
        this.paidView = paidView;
        this.tvTitle = tvTitle;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
    }
}
