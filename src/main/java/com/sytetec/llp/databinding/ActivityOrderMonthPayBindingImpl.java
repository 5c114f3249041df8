/*
 * Builds the month-pay binding. mapBindings walks the inflated tree and fills five slots from the
 * id table; the constructor casts slots 1 to 4 into the parent's fields and keeps slot 0 as the
 * root. No variables are bound, so invalidateAll, hasPendingBindings and executeBindings only
 * manage a dirty flag.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/activity_order_month_pay_0: root slot 0 plus the 4 ids below.
 */
public class ActivityOrderMonthPayBindingImpl extends ActivityOrderMonthPayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.layoutBottom, 3);
        sViewsWithIds.put(R.id.tvTotalAmount, 4);
    }
    /**
     * Typed as LinearLayout, so the layout's root element must be a LinearLayout or the cast in
     * the constructor throws ClassCastException.
     */
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderMonthPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, plus refreshLayout, recyclerView, layoutBottom and
        // tvTotalAmount at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderMonthPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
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
        // There is nothing to bind, so this only clears the flag; a second call leaves it at 0.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
}
