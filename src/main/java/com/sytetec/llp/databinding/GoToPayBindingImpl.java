/*
 * Connects the pay layout to GoToPayBinding. The public constructor lets mapBindings scan the root
 * into ten slots using the nine ids in sViewsWithIds. The private one casts slots 1 to 9 to their
 * view types for the parent and keeps slot 0 as the root. The three flag methods then share
 * mDirtyFlags, always under the instance lock, to request, report and clear a rebind.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/activity_gotopay_0: root slot 0 plus the 9 ids below.
 */
public class GoToPayBindingImpl extends GoToPayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.layout_pay, 2);
        sViewsWithIds.put(R.id.iv_rent_step, 3);
        sViewsWithIds.put(R.id.iv_deposit_step, 4);
        sViewsWithIds.put(R.id.tv_rent_title, 5);
        sViewsWithIds.put(R.id.tv_rent_fee, 6);
        sViewsWithIds.put(R.id.tv_deposit_title, 7);
        sViewsWithIds.put(R.id.tv_deposit_amt, 8);
        sViewsWithIds.put(R.id.tv_pay, 9);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GoToPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus ids 1 to 9, so adding an id means raising this count and
        // adding a cast below together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GoToPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
        );
        // The root must be a LinearLayout for this cast to succeed.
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
            // For example, right after construction the flags hold 0x1, so this returns true until
            // executeBindings sets them to 0.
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
