/*
 * Maps an inflated order-row root into DrivingSchoolOrderItemBinding. The static block gives slots
 * to the ids from tv_status at 1 through iv_order_status at 6. mapBindings fills a 7-slot array
 * with the root at 0, and the constructor casts each slot to its base field's type. The dirty flag
 * carries no data; it only says that a rebind is pending.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/driving_school_order_item_0: root slot 0 plus the 6 ids below.
 */
public class DrivingSchoolOrderItemBindingImpl extends DrivingSchoolOrderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.tv_package_amt, 2);
        sViewsWithIds.put(R.id.iv_driver_img, 3);
        sViewsWithIds.put(R.id.tv_package_name, 4);
        sViewsWithIds.put(R.id.tv_school_name, 5);
        sViewsWithIds.put(R.id.iv_order_status, 6);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DrivingSchoolOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus 6 ids. sViewsWithIds belongs to this class alone, so sharing
        // iv_driver_img with the school-row binding does not link the two.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DrivingSchoolOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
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
        // Read under the same lock as the writes, so a flag set on another thread is seen here.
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
