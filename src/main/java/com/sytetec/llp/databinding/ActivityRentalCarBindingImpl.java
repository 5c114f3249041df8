/*
 * Builds a binding for the car rental layout that maps no view ids, so mapBindings fills only slot
 * 0, with the root. The constructor clears the root's tag, links the root to this binding and
 * marks it dirty. With nothing bound, the flag methods only record whether a pass is pending.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/activity_rental_car_0: root slot 0 plus the 0 ids below.
 */
public class ActivityRentalCarBindingImpl extends ActivityRentalCarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRentalCarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 1 covers only the root, since the id table is empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityRentalCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((View) bindings[0]).setTag(null);
        // The root is cast inline rather than kept in a field, because nothing else in the class
        // reads it.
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
                mDirtyFlags = 0L;
        }
    }
}
