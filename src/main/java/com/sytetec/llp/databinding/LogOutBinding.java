package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout log_out (LogOutActivity): the views the screen reaches through bindingView.
 */
public abstract class LogOutBinding extends ViewDataBinding {
    protected LogOutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
