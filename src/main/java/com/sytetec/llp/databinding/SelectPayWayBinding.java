package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of layout select_pay_way as SelectPayWayActivity names it (it finds its views by
 * id); SelectPayWayBinding2 is the binding the layout inflates to.
 */
public abstract class SelectPayWayBinding extends ViewDataBinding {
    protected SelectPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
