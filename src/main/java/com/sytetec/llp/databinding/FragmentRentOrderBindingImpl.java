/*
 * Builds a FragmentRentOrderBinding from an inflated root. mapBindings fills six slots, with index
 * 0 the root and 1 to 5 the views named in sViewsWithIds, and the private constructor hands slots
 * 1 to 5 to the parent in that order. Afterwards invalidateAll, hasPendingBindings and
 * executeBindings work through mDirtyFlags, guarded by the instance lock, to request, report and
 * finish a rebind.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/fragment_rent_order_0: root slot 0 plus the 5 ids below.
 */
public class FragmentRentOrderBindingImpl extends FragmentRentOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_rent_order, 1);
        sViewsWithIds.put(R.id.rv_rent_order, 2);
        sViewsWithIds.put(R.id.tv_day_rent_order, 3);
        sViewsWithIds.put(R.id.tv_month_rent_order, 4);
        sViewsWithIds.put(R.id.tv_rent_order_empty, 5);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRentOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the array, so an id mapped to index 6 or higher would fall outside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
        // Sets exactly one dirty bit, replacing the old value rather than adding to it, then asks
        // for a rebind.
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
