/*
 * Builds a PlanDetailBinding2 from an inflated package block. mapBindings fills 3 slots, the
 * RecyclerView in slot 1 and the title in slot 2 go to the base, and the root is tagged with this
 * binding. There are no variables, so the dirty bit 0x1 only marks a pending pass, and that pass
 * changes no view.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/plan_detail_pac_0: root slot 0 plus the 2 ids below.
 */
public class PlanDetailBinding2Impl extends PlanDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detail_recycler, 1);
        // The slot numbers decide which bindings[] index each base argument is cast from.
        sViewsWithIds.put(R.id.title_text, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlanDetailBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlanDetailBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // No field keeps the root here, so its layout tag is cleared on root directly.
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
