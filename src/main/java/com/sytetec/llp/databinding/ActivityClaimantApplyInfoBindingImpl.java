/*
 * Builds the claim entry binding by mapping the inflated tree into twelve slots and casting slots
 * 1 to 11 into the superclass in its parameter order. Slot 0 is the root, kept as a plain View.
 * After linking the root to this binding, the constructor requests a rebind, which only clears the
 * dirty flag because no variables are bound.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/claimant_apply_info_0: root slot 0 plus the 11 ids below.
 */
public class ActivityClaimantApplyInfoBindingImpl extends ActivityClaimantApplyInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.customer_name_field, 1);
        // Uses the camelCase id plateButton, unlike the snake_case ids around it; the R.id name
        // must match the layout exactly.
        sViewsWithIds.put(R.id.plateButton, 2);
        sViewsWithIds.put(R.id.car_no_field, 3);
        sViewsWithIds.put(R.id.plate_arrow, 4);
        sViewsWithIds.put(R.id.mobile_field, 5);
        sViewsWithIds.put(R.id.amount_field, 6);
        sViewsWithIds.put(R.id.target_field, 7);
        sViewsWithIds.put(R.id.bank_cust_name_field, 8);
        sViewsWithIds.put(R.id.bank_name_field, 9);
        sViewsWithIds.put(R.id.bank_account_field, 10);
        sViewsWithIds.put(R.id.submitButton, 11);
    }
    private final android.view.View mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityClaimantApplyInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve is one more than the highest slot in sViewsWithIds, which leaves room for the
        // root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityClaimantApplyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[5]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[6]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[7]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[8]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[9]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[10]
            , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field and the root tag are in place, so a scheduled rebind never
        // sees a half-built binding.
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
            // Any non-zero flag counts, so this is true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only resets the flags; there are no expressions to evaluate.
                mDirtyFlags = 0L;
        }
    }
}
