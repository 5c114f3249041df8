/*
 * Keeps the ID-auth screen's front and back areas, call-phone text and commit text as public final
 * fields, set once by the constructor.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout i_d_auth (view.ordersauth.IDAuthActivity): the views the screen reaches through bindingView.
 */
public abstract class IDAuthBinding extends ViewDataBinding {
    /**
     * The arguments follow bindings slots 1 to 4 of the subclass, and _localFieldCount is passed
     * to ViewDataBinding unchanged.
     */
    protected IDAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutFront
        , android.widget.LinearLayout layoutBack
        , android.widget.TextView tvCallPhone
        , android.widget.TextView tvCommit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFront = layoutFront;
        this.layoutBack = layoutBack;
        this.tvCallPhone = tvCallPhone;
        this.tvCommit = tvCommit;
    }

    public final android.widget.LinearLayout layoutFront;
    public final android.widget.LinearLayout layoutBack;
    public final android.widget.TextView tvCallPhone;
    public final android.widget.TextView tvCommit;
}
