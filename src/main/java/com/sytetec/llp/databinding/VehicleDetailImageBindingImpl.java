/*
 * Maps each header pager page onto its one image view. The dirty flag has no variable behind it.
 * invalidateAll sets it and executeBindings clears it, which is all the pending-state tracking
 * this page needs.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/item_vehicle_detail_image_0: root slot 0 plus the 1 ids below.
 */
public class VehicleDetailImageBindingImpl extends VehicleDetailImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 must match the bindings[1] cast below.
        sViewsWithIds.put(R.id.image, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VehicleDetailImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the page root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VehicleDetailImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
        );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing but a full invalidate can mark this
                // binding dirty.
                mDirtyFlags = 0x2L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock turns hasPendingBindings false once the pass has
            // run.
            mDirtyFlags = 0L;
        }
    }
}
