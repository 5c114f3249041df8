/*
 * Holds the log-out screen's title bar, tip text and cancel-account text as public final fields,
 * set once in the constructor.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout log_out (LogOutActivity): the views the screen reaches through bindingView.
 */
public abstract class LogOutBinding extends ViewDataBinding {
    /**
     * The arguments follow the subclass's bindings slots 1 to 3 and are stored without checks.
     */
    protected LogOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sytetec.llp.wigdet.TabTitleView titleBar
        , android.widget.TextView tvTip
        , android.widget.TextView btnCancelAccount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvTip = tvTip;
        this.btnCancelAccount = btnCancelAccount;
    }

    public final com.sytetec.llp.wigdet.TabTitleView titleBar;
    public final android.widget.TextView tvTip;
    public final android.widget.TextView btnCancelAccount;
}
