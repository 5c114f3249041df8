/*
 * Builds a RefreshListBinding2 for the order month pay layout, which has a bill_total_header
 * included directly in its root. mapBindings fills 7 slots and inflates the include into its own
 * BillTotalHeaderBinding in slot 1. This binding contains that header binding, so invalidateAll,
 * hasPendingBindings and executeBindings each pass through to it. Its own dirty flag uses only bit
 * 0x1, since there are no variables.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

import app.databinding.BillTotalHeaderBinding;
import app.databinding.RefreshListBinding2;

/**
 * Binds layout/order_month_pay_0: root slot 0, the included bill_total_header in slot 1, plus the
 * 5 ids below.
 */
public class RefreshListBinding2Impl extends RefreshListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 places the include inside the root view, its binding goes to slot 1, and the
        // layout id tells mapBindings which binding to create for it.
        sIncludes.setIncludes(0, new String[]{"bill_total_header"}, new int[]{1}, new int[]{R.layout.bill_total_header});
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.titleText, 6);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RefreshListBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BillTotalHeaderBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers header as contained, so a rebind that header requests is routed through this
        // binding.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Cascades the invalidation, so a full refresh of this screen also redraws the header.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the header is dirty: if this flag is 0 but the
        // header has pending bindings, the result is true.
        return header.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs the header's own pass inside this one, after this binding's flag has been cleared.
        executeBindingsOn(header);
    }
}
