/*
 * Exposes the claim photo screen's views as public final fields: a scroll container, six photo
 * views (one per photo kind) and the submit button bntSubmitClaimant. A subclass locates them in
 * the inflated layout and passes them to the protected constructor in declaration order.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_claimant_apply_photo (claim.ClaimantApplyPhotoActivity: back, title; the claim's photos by kind; submit): the views the screen reaches through its binding.
 */
public abstract class ActivityClaimantApplyPhotoBinding extends ViewDataBinding {
    /**
     * The six ClaimPhotoView arguments share a type, so their order must match the subclass's
     * slots 2 to 7 exactly or photos land in the wrong field.
     */
    protected ActivityClaimantApplyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ScrollView photoScroll
        , com.sytetec.llp.view.customview.ClaimPhotoView accidentPhoto
        , com.sytetec.llp.view.customview.ClaimPhotoView insurancePhoto
        , com.sytetec.llp.view.customview.ClaimPhotoView remittancePhoto
        , com.sytetec.llp.view.customview.ClaimPhotoView maintenancePhoto
        , com.sytetec.llp.view.customview.ClaimPhotoView invoicePhoto
        , com.sytetec.llp.view.customview.ClaimPhotoView businessPhoto
        , android.widget.TextView bntSubmitClaimant
    ) {
        // The subclass passes 0 local fields, so no observables are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.photoScroll = photoScroll;
        this.accidentPhoto = accidentPhoto;
        this.insurancePhoto = insurancePhoto;
        this.remittancePhoto = remittancePhoto;
        this.maintenancePhoto = maintenancePhoto;
        this.invoicePhoto = invoicePhoto;
        this.businessPhoto = businessPhoto;
        this.bntSubmitClaimant = bntSubmitClaimant;
    }

    /**
     * Final fields are assigned once; a field is null if its id is missing from the layout.
     */
    public final android.widget.ScrollView photoScroll;
    public final com.sytetec.llp.view.customview.ClaimPhotoView accidentPhoto;
    public final com.sytetec.llp.view.customview.ClaimPhotoView insurancePhoto;
    public final com.sytetec.llp.view.customview.ClaimPhotoView remittancePhoto;
    public final com.sytetec.llp.view.customview.ClaimPhotoView maintenancePhoto;
    public final com.sytetec.llp.view.customview.ClaimPhotoView invoicePhoto;
    public final com.sytetec.llp.view.customview.ClaimPhotoView businessPhoto;
    public final android.widget.TextView bntSubmitClaimant;
}
