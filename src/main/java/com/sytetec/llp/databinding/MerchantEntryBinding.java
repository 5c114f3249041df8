/*
 * Stores the merchant-entry form's twelve views as public final fields, assigned once by the
 * subclass constructor and never replaced. Five are EditText inputs: merchant name, merchant
 * phone, address, salesperson phone and verification code. Five are TextViews: type, area, QR
 * code, send-code and submit. The rest are the scan ImageView and the TabTitleView title bar.
 * Callers read and write text straight through these references.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout merchant_entry (view.personalcenter.MerchantEntryActivity: title bar; merchant name, type, phone, area, address, QR code (scan), salesperson phone and its SMS code; submit): the views the screen reaches through its binding.
 */
public abstract class MerchantEntryBinding extends ViewDataBinding {
    /**
     * The twelve parameters arrive in bindings slot order 1 to 12, titleBar first and btnSubmit
     * last. Because several share a type, reordering them would compile but bind views to the
     * wrong fields.
     */
    protected MerchantEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sytetec.llp.wigdet.TabTitleView titleBar
        , android.widget.EditText etMerchantName
        , android.widget.TextView tvMerchantType
        , android.widget.EditText etMerchantPhone
        , android.widget.TextView tvArea
        , android.widget.EditText etAddress
        , android.widget.TextView tvQrCode
        , android.widget.ImageView ivScan
        , android.widget.EditText etSalesPhone
        , android.widget.EditText etVerifyCode
        , android.widget.TextView tvSendCode
        , android.widget.TextView btnSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.etMerchantName = etMerchantName;
        this.tvMerchantType = tvMerchantType;
        this.etMerchantPhone = etMerchantPhone;
        this.tvArea = tvArea;
        this.etAddress = etAddress;
        this.tvQrCode = tvQrCode;
        this.ivScan = ivScan;
        this.etSalesPhone = etSalesPhone;
        this.etVerifyCode = etVerifyCode;
        this.tvSendCode = tvSendCode;
        this.btnSubmit = btnSubmit;
    }

    /**
     * The field order mirrors the constructor parameters and the slot indexes in the subclass.
     */
    public final com.sytetec.llp.wigdet.TabTitleView titleBar;
    public final android.widget.EditText etMerchantName;
    public final android.widget.TextView tvMerchantType;
    public final android.widget.EditText etMerchantPhone;
    public final android.widget.TextView tvArea;
    public final android.widget.EditText etAddress;
    public final android.widget.TextView tvQrCode;
    public final android.widget.ImageView ivScan;
    public final android.widget.EditText etSalesPhone;
    public final android.widget.EditText etVerifyCode;
    public final android.widget.TextView tvSendCode;
    public final android.widget.TextView btnSubmit;
}
