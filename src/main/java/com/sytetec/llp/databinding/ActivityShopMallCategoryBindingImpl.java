/*
 * Creates the shop category binding from an inflated tree. mapBindings fills a three-slot array
 * using the id table, and the constructor casts slots 1 and 2 into the list and grid fields. With
 * no bound variables, invalidateAll only sets the dirty flag and requests a rebind, and
 * executeBindings only clears it.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/activity_shop_mall_category_0: root slot 0 plus the 2 ids below.
 */
public class ActivityShopMallCategoryBindingImpl extends ActivityShopMallCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.category_list, 1);
        // Both slots are cast to RecyclerView, so category_list and item_grid must both be
        // RecyclerView types in the layout.
        sViewsWithIds.put(R.id.item_grid, 2);
    }
    private final android.view.View mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShopMallCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShopMallCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.view.View) bindings[0];
        // Dropping the root's layout tag and then calling setRootTag ties the root to this binding
        // for later lookups.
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
