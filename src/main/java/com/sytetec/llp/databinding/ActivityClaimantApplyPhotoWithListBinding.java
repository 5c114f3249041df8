/*
 * Exposes the list-based claim photo screen's views, the recycler view rvClaimPhotos and the
 * submit button bntSubmitClaimant, as public final fields. The protected constructor sets them
 * once from a subclass that found them in the layout.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_claimant_apply_photo_with_list (claim.ClaimantApplyPhotoWithListActivity: back, title; the photo slots; submit): the views the screen reaches through its binding.
 */
public abstract class ActivityClaimantApplyPhotoWithListBinding extends ViewDataBinding {
    protected ActivityClaimantApplyPhotoWithListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvClaimPhotos
        , android.widget.TextView bntSubmitClaimant
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvClaimPhotos = rvClaimPhotos;
        this.bntSubmitClaimant = bntSubmitClaimant;
    }

    /**
     * Null only if the layout lacks rv_claim_photos.
     */
    public final androidx.recyclerview.widget.RecyclerView rvClaimPhotos;
    public final android.widget.TextView bntSubmitClaimant;
}
