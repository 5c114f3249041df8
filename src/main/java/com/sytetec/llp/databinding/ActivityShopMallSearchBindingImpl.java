/*
 * Builds the shop search binding. mapBindings fills five slots from the id table, and the
 * constructor casts slots 1 to 4 into the arrow, anchor, refresh layout and list fields, keeping
 * slot 0 as the root. The layout binds no variables, so the dirty-flag methods only record whether
 * the first pass is still pending.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/activity_shop_mall_search_0: root slot 0 plus the 4 ids below.
 */
public class ActivityShopMallSearchBindingImpl extends ActivityShopMallSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filter_arrow, 1);
        sViewsWithIds.put(R.id.filter_anchor, 2);
        // refresh_layout is a different R.id entry from the refreshLayout id that the order
        // layouts map, so renaming one does not affect the other.
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.search_list, 4);
    }
    private final android.view.View mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShopMallSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root plus the four mapped slots, and each slot index must match the cast
        // the constructor applies to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShopMallSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.mboundView0 = (android.view.View) bindings[0];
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
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
}
