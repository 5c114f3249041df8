/*
 * Maps the root LinearLayout and five id-bearing views of the pay-result layout into a six-slot
 * array, then casts slots 1 to 5 and passes them to PayResultBinding. The instance keeps a single
 * dirty bit: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * setting any view.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/pay_result_0: root slot 0 plus the 5 ids below.
 */
public class PayResultBindingImpl extends PayResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The index order here fixes what the constructor reads: iv_pay_result in bindings[1]
        // becomes ivPayResult, and tv_home in bindings[5] becomes tvHome.
        sViewsWithIds.put(R.id.iv_pay_result, 1);
        sViewsWithIds.put(R.id.tv_pay_result, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.tv_bt, 4);
        sViewsWithIds.put(R.id.tv_home, 5);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PayResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 slots are the root at 0 plus the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Any set bit means a rebind is still owed. After executeBindings resets the word to
            // 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
}
