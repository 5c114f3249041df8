/*
 * Copies a VehicleDetail.DetailsBean into three private TextViews. setItem stores the item and
 * sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock, then writes the lease term, first payment and monthly payment when either bit is set
 * and an item exists. The root LinearLayout in slot 0 doubles as itemContainer.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;
import com.sytetec.llp.model.beanSpecial.VehicleDetail;

/**
 * Binds layout/plan_detail_item_0: root slot 0 plus the 3 ids below; the texts follow item.
 */
public class PlanDetailItemBindingImpl extends PlanDetailItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_plan_term, 1);
        sViewsWithIds.put(R.id.tv_plan_first, 2);
        sViewsWithIds.put(R.id.tv_plan_monthly, 3);
    }
    /**
     * These texts are private and not exposed on the base, so only executeBindings writes them.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlanDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlanDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
        );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2. executeBindings tests the mask 0x3, so the
                // stored item is still written.
                mDirtyFlags = 0x2L;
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
    public void setItem(VehicleDetail.DetailsBean item) {
        // mItem is assigned before the lock is taken; only the flag update is synchronized.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VehicleDetail.DetailsBean item = mItem;
        // Example: after construction the flags are 0x2 and mItem is null, so nothing is written.
        // After setItem(x) the flags are 0x1 or 0x3 and x's three fields are set. A null item
        // leaves the views showing whatever text they already had.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            mboundView1.setText(item.bpdLeaseTermTxt);
            mboundView2.setText(item.bpdFirst);
            mboundView3.setText(item.bpdMonthly);
        }
    }
}
