/*
 * Wires the select_pay_way layout to SelectPayWayBinding2. mapBindings collects the root and ten
 * id'd views into eleven slots. The private constructor casts slots 1 to 10 in the exact order of
 * the parent's parameter list, which mixes this class's own views with the shared ones, and keeps
 * slot 0 as the root LinearLayout. There are no variables, so executeBindings only clears the
 * dirty word.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/select_pay_way_0: root slot 0 plus the 10 ids below.
 */
public class SelectPayWayBinding2Impl extends SelectPayWayBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 (iv_back) becomes ivBack, slots 2 and 3 become tvAmount and recyclerView, slots 4 to
     * 8 feed the fields declared in SelectPayWayBinding, and slots 9 and 10 become the pay title
     * and fee texts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.ll_coupon, 4);
        sViewsWithIds.put(R.id.tv_discount, 5);
        sViewsWithIds.put(R.id.tv_original_amount, 6);
        sViewsWithIds.put(R.id.tv_pay_amount, 7);
        sViewsWithIds.put(R.id.rv_pay_way, 8);
        sViewsWithIds.put(R.id.tv_pay_title, 9);
        sViewsWithIds.put(R.id.tv_pay_fee, 10);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SelectPayWayBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SelectPayWayBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 8 are both cast to RecyclerView, so swapping them would still compile. Only
        // the slot numbers assigned in sViewsWithIds keep recyclerView and rvPayWay apart.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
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
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
}
