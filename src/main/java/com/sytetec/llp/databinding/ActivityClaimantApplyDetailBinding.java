/*
 * Exposes the claim detail screen's views as public final fields. They are a scroll container,
 * eight text fields for the claimant, car, claim and bank account, seven photo views, and
 * transferLabel. The protected constructor receives them from a subclass that has found them in
 * the inflated layout and stores each once; nothing here changes them afterwards.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout claimant_apply_detail (claim.ClaimantApplyDetailActivity, read by number 2131492981: back, title; once loaded, the claim's fields and its photos): the views the screen reaches through its binding.
 */
public abstract class ActivityClaimantApplyDetailBinding extends ViewDataBinding {
    /**
     * Seventeen views in a fixed order that the subclass matches slot for slot, starting at slot
     * 1. The eight text fields share one type and so do the seven photo views, so a swap here
     * compiles and binds the wrong view.
     */
    protected ActivityClaimantApplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ScrollView contentLayout
        , com.sytetec.llp.view.customview.EditTextHelper customerNameField
        , com.sytetec.llp.view.customview.EditTextHelper carNoField
        , com.sytetec.llp.view.customview.EditTextHelper mobileField
        , com.sytetec.llp.view.customview.EditTextHelper amountField
        , com.sytetec.llp.view.customview.EditTextHelper targetField
        , com.sytetec.llp.view.customview.EditTextHelper bankCustNameField
        , com.sytetec.llp.view.customview.EditTextHelper bankNameField
        , com.sytetec.llp.view.customview.EditTextHelper bankAccountField
        , com.sytetec.llp.view.customview.ClaimPhotoView accidentPhoto
        , com.sytetec.llp.view.customview.ClaimPhotoView insurancePhoto
        , com.sytetec.llp.view.customview.ClaimPhotoView remittancePhoto
        , com.sytetec.llp.view.customview.ClaimPhotoView maintenancePhoto
        , com.sytetec.llp.view.customview.ClaimPhotoView invoicePhoto
        , com.sytetec.llp.view.customview.ClaimPhotoView businessPhoto
        , android.widget.TextView transferLabel
        , com.sytetec.llp.view.customview.ClaimPhotoView transferPhoto
    ) {
        // Hands the local field count to the base class; the subclass passes 0, so no observable
        // fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.customerNameField = customerNameField;
        this.carNoField = carNoField;
        this.mobileField = mobileField;
        this.amountField = amountField;
        this.targetField = targetField;
        this.bankCustNameField = bankCustNameField;
        this.bankNameField = bankNameField;
        this.bankAccountField = bankAccountField;
        this.accidentPhoto = accidentPhoto;
        this.insurancePhoto = insurancePhoto;
        this.remittancePhoto = remittancePhoto;
        this.maintenancePhoto = maintenancePhoto;
        this.invoicePhoto = invoicePhoto;
        this.businessPhoto = businessPhoto;
        this.transferLabel = transferLabel;
        this.transferPhoto = transferPhoto;
    }

    /**
     * Fields are assigned only in the constructor and never reassigned. A field is null when the
     * layout lacks a view with its id, since mapBindings then leaves that slot empty.
     */
    public final android.widget.ScrollView contentLayout;
    public final com.sytetec.llp.view.customview.EditTextHelper customerNameField;
    public final com.sytetec.llp.view.customview.EditTextHelper carNoField;
    public final com.sytetec.llp.view.customview.EditTextHelper mobileField;
    public final com.sytetec.llp.view.customview.EditTextHelper amountField;
    public final com.sytetec.llp.view.customview.EditTextHelper targetField;
    public final com.sytetec.llp.view.customview.EditTextHelper bankCustNameField;
    public final com.sytetec.llp.view.customview.EditTextHelper bankNameField;
    public final com.sytetec.llp.view.customview.EditTextHelper bankAccountField;
    /**
     * The photo views use the app's ClaimPhotoView class, so each matching view in the layout must
     * be that class or the subclass's cast throws during construction.
     */
    public final com.sytetec.llp.view.customview.ClaimPhotoView accidentPhoto;
    public final com.sytetec.llp.view.customview.ClaimPhotoView insurancePhoto;
    public final com.sytetec.llp.view.customview.ClaimPhotoView remittancePhoto;
    public final com.sytetec.llp.view.customview.ClaimPhotoView maintenancePhoto;
    public final com.sytetec.llp.view.customview.ClaimPhotoView invoicePhoto;
    public final com.sytetec.llp.view.customview.ClaimPhotoView businessPhoto;
    public final android.widget.TextView transferLabel;
    public final com.sytetec.llp.view.customview.ClaimPhotoView transferPhoto;
}
