/*
 * Finds the key and value text views of an info row and keeps them in step with an InfoBean.
 * setItem sets bit 0x1 and invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings
 * snapshots and clears the bits under the lock and, if either bit is set and an item exists,
 * writes both texts.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/item_vehicle_detail_info_0: root slot 0 plus the 2 ids below.
 */
public class VehicleDetailInfoBindingImpl extends VehicleDetailInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Key goes to slot 1 and value to slot 2, matching the mboundView1 and mboundView2 casts.
        sViewsWithIds.put(R.id.tv_info_key, 1);
        sViewsWithIds.put(R.id.tv_info_value, 2);
    }
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VehicleDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root plus the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VehicleDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Removes the layout tag used for mapping and then registers this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask checked in executeBindings, so a full invalidate
                // redraws both texts.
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
    public void setItem(com.sytetec.llp.model.beanSpecial.VehicleDetail.InfoBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Any later setter sees zero and sets its own bit, so its change is not merged into a
            // pass that has already read mItem.
            mDirtyFlags = 0L;
        }
        com.sytetec.llp.model.beanSpecial.VehicleDetail.InfoBean item = mItem;
        // For example, an item with key "color" and value "white" shows "color" in the left text
        // and "white" in the right. A null item changes neither.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            mboundView1.setText(item.key);
            mboundView2.setText(item.value);
        }
    }
}
