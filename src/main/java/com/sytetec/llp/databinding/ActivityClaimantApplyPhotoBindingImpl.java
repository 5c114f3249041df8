/*
 * Builds the claim photo binding. mapBindings places the root at slot 0 and the eight ids from
 * sViewsWithIds at 1 to 8, and the private constructor casts them to the superclass's types in
 * order. After clearing the root's tag and linking the root to this binding, it requests a rebind
 * that only resets the dirty flag.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/activity_claimant_apply_photo_0: root slot 0 plus the 8 ids below.
 */
public class ActivityClaimantApplyPhotoBindingImpl extends ActivityClaimantApplyPhotoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every slot number must match the bindings index cast below and stay under the 9 given to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photo_scroll, 1);
        sViewsWithIds.put(R.id.accident_photo, 2);
        sViewsWithIds.put(R.id.insurance_photo, 3);
        sViewsWithIds.put(R.id.remittance_photo, 4);
        sViewsWithIds.put(R.id.maintenance_photo, 5);
        sViewsWithIds.put(R.id.invoice_photo, 6);
        sViewsWithIds.put(R.id.business_photo, 7);
        sViewsWithIds.put(R.id.bnt_submit_claimant, 8);
    }
    private final android.view.View mboundView0;
    /**
     * All bits are set until invalidateAll narrows the flags to 0x1; either way hasPendingBindings
     * reports true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityClaimantApplyPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityClaimantApplyPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[1]
            , (com.sytetec.llp.view.customview.ClaimPhotoView) bindings[2]
            , (com.sytetec.llp.view.customview.ClaimPhotoView) bindings[3]
            , (com.sytetec.llp.view.customview.ClaimPhotoView) bindings[4]
            , (com.sytetec.llp.view.customview.ClaimPhotoView) bindings[5]
            , (com.sytetec.llp.view.customview.ClaimPhotoView) bindings[6]
            , (com.sytetec.llp.view.customview.ClaimPhotoView) bindings[7]
            , (android.widget.TextView) bindings[8]
        );
        // The root slot is kept as a plain View; clearing its tag removes the marker mapBindings
        // used to find it.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There are no bound expressions, so clearing the flags is the whole pass.
                mDirtyFlags = 0L;
        }
    }
}
