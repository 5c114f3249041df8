/*
 * Builds the vehicle detail binding. mapBindings fills eleven slots from the id table; the
 * constructor casts slots 1 and 4 to 10 into view fields and wraps the ViewStub in slots 2 and 3
 * in new ViewStubProxy objects. The root is not kept in a field; the constructor clears its tag
 * directly. No variables are bound, so the dirty flag only tracks a pending first pass.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.sytetec.llp.R;

/**
 * Binds layout/activity_vehicle_detail_0: root slot 0 plus the 10 ids below.
 */
public class ActivityVehicleDetailBindingImpl extends ActivityVehicleDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detail_layout, 1);
        // header_stub and info_stub must name ViewStub elements, because slots 2 and 3 are cast to
        // ViewStub before being wrapped.
        sViewsWithIds.put(R.id.header_stub, 2);
        sViewsWithIds.put(R.id.info_stub, 3);
        sViewsWithIds.put(R.id.rv_describe, 4);
        sViewsWithIds.put(R.id.rv_info, 5);
        sViewsWithIds.put(R.id.rv_notice, 6);
        sViewsWithIds.put(R.id.rv_technology, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.tv_favorite, 10);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVehicleDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0, plus the ten ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[3])
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.sytetec.llp.view.customview.scrollview.ObservableNestedScrollView) bindings[8]
            , (com.flyco.tablayout.AnimCommonTabLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
        );
        // Uses root directly instead of bindings[0], since mapBindings puts that same root view in
        // slot 0.
        root.setTag(null);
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
