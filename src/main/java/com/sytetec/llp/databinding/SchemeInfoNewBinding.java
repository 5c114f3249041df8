/*
 * Keeps the one view the scheme info screen reaches, a LinearLayout content container, as a public
 * final field. The constructor sets it after the base class has been initialized.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout scheme_info_new (SchemeInfoNewActivity): the views the screen reaches through bindingView.
 */
public abstract class SchemeInfoNewBinding extends ViewDataBinding {
    protected SchemeInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

    public final android.widget.LinearLayout contentLayout;
}
