/*
 * Attaches FragmentRentCarBinding to its layout. The public constructor scans the root into four
 * slots using sViewsWithIds, and the private one casts them into the parent's fields. A single
 * mDirtyFlags word, read and written only under the instance lock, records whether a rebind is
 * pending.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/fragment_rent_car_0: root slot 0 plus the 3 ids below.
 */
public class FragmentRentCarBindingImpl extends FragmentRentCarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_rent_chose_car, 1);
        sViewsWithIds.put(R.id.txt_rent_store, 2);
        sViewsWithIds.put(R.id.txt_rent_time, 3);
    }
    /**
     * Root slot 0 is cast to LinearLayout, so the layout's root must be a LinearLayout or
     * construction throws ClassCastException.
     */
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRentCarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRentCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so running the bindings only clears the dirty flags, and
        // hasPendingBindings reports false afterwards.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
}
