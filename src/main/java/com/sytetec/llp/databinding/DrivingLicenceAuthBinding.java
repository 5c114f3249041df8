/*
 * Holds final references to two text views, one for the call-phone action and one for commit,
 * filled in order by the generated subclass from its binding slots.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout driving_licence_auth (view.ordersauth.DrivingLicenceAuthActivity): the views the screen reaches through bindingView.
 */
public abstract class DrivingLicenceAuthBinding extends ViewDataBinding {
    protected DrivingLicenceAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCallPhone
        , android.widget.TextView tvCommit
    ) {
        // The fields are assigned only after the base class has recorded the component, root and
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCallPhone = tvCallPhone;
        this.tvCommit = tvCommit;
    }

    public final android.widget.TextView tvCallPhone;
    public final android.widget.TextView tvCommit;
}
