/*
 * Exposes the claim entry screen's views as public final fields: text fields for the claimant,
 * car, claim and bank account, the plate picker row with its arrow, and the submit button. A
 * subclass finds them in the inflated layout and passes them to the protected constructor, which
 * stores each exactly once.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout claimant_apply_info (claim.ClaimantApplyInfoActivity, read by number 2131492978: back, title; the claimant, the car (tap to choose a plate), the claim and the bank account; next): the views the screen reaches through its binding.
 */
public abstract class ActivityClaimantApplyInfoBinding extends ViewDataBinding {
    /**
     * Eleven views in a fixed order matched by the subclass's slots 1 to 11. The text fields all
     * share one type, so a reordering would compile and bind the wrong field.
     */
    protected ActivityClaimantApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sytetec.llp.view.customview.EditTextHelper customerNameField
        , android.widget.LinearLayout plateButton
        , com.sytetec.llp.view.customview.EditTextHelper carNoField
        , android.widget.ImageView plateArrow
        , com.sytetec.llp.view.customview.EditTextHelper mobileField
        , com.sytetec.llp.view.customview.EditTextHelper amountField
        , com.sytetec.llp.view.customview.EditTextHelper targetField
        , com.sytetec.llp.view.customview.EditTextHelper bankCustNameField
        , com.sytetec.llp.view.customview.EditTextHelper bankNameField
        , com.sytetec.llp.view.customview.EditTextHelper bankAccountField
        , android.widget.TextView submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerNameField = customerNameField;
        this.plateButton = plateButton;
        this.carNoField = carNoField;
        this.plateArrow = plateArrow;
        this.mobileField = mobileField;
        this.amountField = amountField;
        this.targetField = targetField;
        this.bankCustNameField = bankCustNameField;
        this.bankNameField = bankNameField;
        this.bankAccountField = bankAccountField;
        this.submitButton = submitButton;
    }

    public final com.sytetec.llp.view.customview.EditTextHelper customerNameField;
    /**
     * Held as a LinearLayout row rather than as a button class, so the layout's view with this id
     * must be a LinearLayout.
     */
    public final android.widget.LinearLayout plateButton;
    public final com.sytetec.llp.view.customview.EditTextHelper carNoField;
    public final android.widget.ImageView plateArrow;
    public final com.sytetec.llp.view.customview.EditTextHelper mobileField;
    public final com.sytetec.llp.view.customview.EditTextHelper amountField;
    public final com.sytetec.llp.view.customview.EditTextHelper targetField;
    public final com.sytetec.llp.view.customview.EditTextHelper bankCustNameField;
    public final com.sytetec.llp.view.customview.EditTextHelper bankNameField;
    public final com.sytetec.llp.view.customview.EditTextHelper bankAccountField;
    /**
     * Fields are final and set once; a field stays null only if its id is absent from the layout.
     */
    public final android.widget.TextView submitButton;
}
