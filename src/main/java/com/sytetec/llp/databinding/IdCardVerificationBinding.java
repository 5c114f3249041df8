/*
 * Exposes the ID-card verification screen's back, submit and service texts, its front and back
 * card images, and its name and number inputs as public final fields, assigned once in the
 * constructor.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout id_card_verification (view.newcar.newauth.IDCardVerificationNewActivity): the views the screen reaches through bindingView.
 */
public abstract class IdCardVerificationBinding extends ViewDataBinding {
    /**
     * The seven view arguments follow bindings slots 1 to 7 in the subclass. Because the two
     * ImageViews share a type, as do the two EditTexts, the compiler cannot check their order.
     */
    protected IdCardVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView backButton
        , android.widget.ImageView frontImage
        , android.widget.ImageView backImage
        , android.widget.TextView submitButton
        , android.widget.TextView serviceButton
        , android.widget.EditText nameEdit
        , android.widget.EditText numberEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.submitButton = submitButton;
        this.serviceButton = serviceButton;
        this.nameEdit = nameEdit;
        this.numberEdit = numberEdit;
    }

    public final android.widget.TextView backButton;
    public final android.widget.ImageView frontImage;
    public final android.widget.ImageView backImage;
    public final android.widget.TextView submitButton;
    public final android.widget.TextView serviceButton;
    public final android.widget.EditText nameEdit;
    public final android.widget.EditText numberEdit;
}
