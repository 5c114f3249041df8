/*
 * Maps the old phone number check layout onto its seven views and keeps the LinearLayout root
 * privately. There are no variables, so the dirty flag only records that a pass is pending, and
 * executeBindings just clears it.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/verify_old_phone_number_0: root slot 0 plus the 7 ids below.
 */
public class VerifyOldPhoneNumberBindingImpl extends VerifyOldPhoneNumberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 must follow the order of the casts in the private constructor. A changed
        // number here has to be mirrored there.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.code_edit, 2);
        sViewsWithIds.put(R.id.code_resend, 3);
        sViewsWithIds.put(R.id.code_resend_bg, 4);
        sViewsWithIds.put(R.id.code_resend_text, 5);
        sViewsWithIds.put(R.id.submit_bind_phone, 6);
        sViewsWithIds.put(R.id.img_back, 7);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VerifyOldPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8: the root at slot 0 plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerifyOldPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is slot 0 itself, so this clears the root's layout tag before setRootTag stores
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value works here because executeBindings only resets the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // After this reset, hasPendingBindings returns false until invalidateAll runs
                // again.
                mDirtyFlags = 0L;
        }
    }
}
