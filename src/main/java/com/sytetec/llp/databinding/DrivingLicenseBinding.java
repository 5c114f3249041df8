/*
 * Holds final references to a licence form: front and back images, an editable number field, a
 * date text, and back and submit buttons, all set once by the generated subclass.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout driving_license (view.newcar.newauth.DrivingLicenseNewActivity): the views the screen reaches through bindingView.
 */
public abstract class DrivingLicenseBinding extends ViewDataBinding {
    /**
     * The parameter order is the contract with the subclass, which passes bindings[1] to
     * bindings[6] in this order; reordering the same-typed parameters would silently swap views.
     */
    protected DrivingLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView frontImage
        , android.widget.ImageView backImage
        , android.widget.EditText numberEdit
        , android.widget.TextView dateText
        , android.widget.TextView backButton
        , android.widget.TextView submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.numberEdit = numberEdit;
        this.dateText = dateText;
        this.backButton = backButton;
        this.submitButton = submitButton;
    }

    public final android.widget.ImageView frontImage;
    public final android.widget.ImageView backImage;
    public final android.widget.EditText numberEdit;
    public final android.widget.TextView dateText;
    public final android.widget.TextView backButton;
    public final android.widget.TextView submitButton;
}
