/*
 * Declares the holder for the old phone number check screen. It exposes the title, code input,
 * resend controls, submit button and back icon, so the screen can read the code, change the resend
 * text and attach click listeners. No variables are bound.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout verify_old_phone_number (VerifyOldPhoneNumberActivity): the views the screen reaches through bindingView.
 */
public abstract class VerifyOldPhoneNumberBinding extends ViewDataBinding {
    /**
     * Each field is final and comes from slots 1 to 7 of the mapped views, in the order the
     * constructor lists them.
     */
    public final android.widget.TextView titleText;
    public final android.widget.EditText codeEdit;
    public final android.widget.LinearLayout codeResend;
    public final android.widget.LinearLayout codeResendBg;
    public final android.widget.TextView codeResendText;
    public final android.widget.TextView submitBindPhone;
    public final android.widget.ImageView imgBack;

    /**
     * The parameter order must match the casts in the subclass. Swapping two arguments of the same
     * type would attach a field to the wrong view without any cast error.
     */
    protected VerifyOldPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText, android.widget.EditText codeEdit, android.widget.LinearLayout codeResend, android.widget.LinearLayout codeResendBg, android.widget.TextView codeResendText, android.widget.TextView submitBindPhone, android.widget.ImageView imgBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.codeEdit = codeEdit;
        this.codeResend = codeResend;
        this.codeResendBg = codeResendBg;
        this.codeResendText = codeResendText;
        this.submitBindPhone = submitBindPhone;
        this.imgBack = imgBack;
    }

}
