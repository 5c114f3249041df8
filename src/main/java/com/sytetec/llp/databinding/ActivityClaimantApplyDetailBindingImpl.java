/*
 * Builds the claim detail binding from an inflated layout. The public constructor has mapBindings
 * walk the tree into eighteen slots, the root at 0 and the seventeen ids of sViewsWithIds at 1 to
 * 17. The private constructor casts each slot to the type its superclass parameter expects, keeps
 * slot 0 as a plain View and then requests a rebind. That rebind only resets mDirtyFlags, since
 * the layout binds no variables.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/claimant_apply_detail_0: root slot 0 plus the 17 ids below.
 */
public class ActivityClaimantApplyDetailBindingImpl extends ActivityClaimantApplyDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must line up with the bindings indices cast in the private constructor and
     * stay below 18.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.customer_name_field, 2);
        sViewsWithIds.put(R.id.car_no_field, 3);
        sViewsWithIds.put(R.id.mobile_field, 4);
        sViewsWithIds.put(R.id.amount_field, 5);
        sViewsWithIds.put(R.id.target_field, 6);
        sViewsWithIds.put(R.id.bank_cust_name_field, 7);
        sViewsWithIds.put(R.id.bank_name_field, 8);
        sViewsWithIds.put(R.id.bank_account_field, 9);
        sViewsWithIds.put(R.id.accident_photo, 10);
        sViewsWithIds.put(R.id.insurance_photo, 11);
        sViewsWithIds.put(R.id.remittance_photo, 12);
        sViewsWithIds.put(R.id.maintenance_photo, 13);
        sViewsWithIds.put(R.id.invoice_photo, 14);
        sViewsWithIds.put(R.id.business_photo, 15);
        sViewsWithIds.put(R.id.transfer_label, 16);
        sViewsWithIds.put(R.id.transfer_photo, 17);
    }
    private final android.view.View mboundView0;
    /**
     * Starts with every bit set and is afterwards only set to 0x1 or 0, so any non-zero value
     * means a rebind is still owed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityClaimantApplyDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityClaimantApplyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[1]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[2]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[3]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[4]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[5]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[6]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[7]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[8]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[9]
            , (com.sytetec.llp.view.customview.ClaimPhotoView) bindings[10]
            , (com.sytetec.llp.view.customview.ClaimPhotoView) bindings[11]
            , (com.sytetec.llp.view.customview.ClaimPhotoView) bindings[12]
            , (com.sytetec.llp.view.customview.ClaimPhotoView) bindings[13]
            , (com.sytetec.llp.view.customview.ClaimPhotoView) bindings[14]
            , (com.sytetec.llp.view.customview.ClaimPhotoView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.sytetec.llp.view.customview.ClaimPhotoView) bindings[17]
        );
        // The root is kept as a View, so the cast accepts any root type; only its tag needs
        // clearing.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Read and written under the binding's own lock, since invalidateAll may run on a
                // thread other than the one that executes bindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There is nothing to write to the views, so the pass only marks the binding
                // clean.
                mDirtyFlags = 0L;
        }
    }
}
