/*
 * Holds the icon and name views of one pay way row as public final fields. The subclass sets them
 * once, and the adapter fills them.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_pay_way_new (adapterSpecial.PayWayNewAdapter's row): the pay way's icon and name.
 */
public abstract class PayWayNewItemBinding extends ViewDataBinding {
    public final android.widget.ImageView payIcon;
    public final android.widget.TextView payNameText;

    /**
     * Takes the icon before the name. The subclass passes bindings[1] and bindings[2] in that
     * order.
     */
    protected PayWayNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView payIcon, android.widget.TextView payNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payIcon = payIcon;
        this.payNameText = payNameText;
    }
}
