package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout verify_old_phone_number (VerifyOldPhoneNumberActivity): the views the screen reaches through bindingView.
 */
public abstract class VerifyOldPhoneNumberBinding extends ViewDataBinding {
    protected VerifyOldPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
