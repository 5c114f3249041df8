/*
 * Maps a pay-bill row's root and six id-bearing views into a seven-slot array, then passes slots 1
 * to 6 to PayBillItemBinding and keeps no root field. One dirty bit marks a pending rebind, and
 * executeBindings only clears it because the row binds no expressions.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/item_adapter_pay_bill_0 (and the layouts sharing it): root slot 0 plus the 6 ids below.
 */
public class PayBillItemBindingImpl extends PayBillItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bill_status_view, 1);
        sViewsWithIds.put(R.id.cb_select, 2);
        sViewsWithIds.put(R.id.paid_view, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1, so
     * hasPendingBindings reads true from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PayBillItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PayBillItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        // No field keeps the root. Its layout tag was cleared just above, and setRootTag stores
        // this binding on it instead.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flag ends the pending state that invalidateAll began. The row's
                // views keep whatever values other code set.
                mDirtyFlags = 0L;
        }
    }
}
