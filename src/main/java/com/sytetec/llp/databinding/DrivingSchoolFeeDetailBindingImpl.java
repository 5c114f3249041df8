/*
 * Fills DrivingSchoolFeeDetailBinding from an inflated fee row. mapBindings builds a 9-slot array
 * with the root at 0 and the eight ids at 1 to 8, and the private constructor casts them into the
 * base fields. Unlike the screen bindings that keep their root in a field, this one only clears
 * the root's tag and keeps no reference to it. The dirty flag just records a pending rebind.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/item_driving_school_detail_fee_0 (and the layouts sharing it): root slot 0 plus the 8 ids below.
 */
public class DrivingSchoolFeeDetailBindingImpl extends DrivingSchoolFeeDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_divider, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.price_text, 3);
        sViewsWithIds.put(R.id.value_text, 4);
        sViewsWithIds.put(R.id.divider_view, 5);
        sViewsWithIds.put(R.id.total_label_text, 6);
        sViewsWithIds.put(R.id.total_price_text, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
    }
    /**
     * Starts with every bit set, so the binding reports a pending rebind even before invalidateAll
     * lowers the flag to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DrivingSchoolFeeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DrivingSchoolFeeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        // The root is cast only to View, since no field needs its concrete type. Its tag is
        // cleared just above, and setRootTag then ties the root to this binding.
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
