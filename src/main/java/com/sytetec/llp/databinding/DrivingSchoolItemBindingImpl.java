/*
 * Turns an inflated school-row root into a DrivingSchoolItemBinding. mapBindings fills a 5-slot
 * array with the root at 0 and the four ids at 1 to 4. The constructor casts slot 4 to the
 * project's FlowLayout along with the standard views. No data is bound, so the rebind cycle only
 * sets and clears the dirty flag.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/driving_school_item_0: root slot 0 plus the 4 ids below.
 */
public class DrivingSchoolItemBindingImpl extends DrivingSchoolItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_driver_img, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.tv_driver_name, 3);
        // fl_label must be a FlowLayout in the layout; otherwise the cast in the constructor
        // throws ClassCastException.
        sViewsWithIds.put(R.id.fl_label, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DrivingSchoolItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DrivingSchoolItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.sytetec.llp.view.customview.FlowLayout) bindings[4]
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
        // Requested after the lock is released; when the rebind runs, executeBindings clears the
        // flag.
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
