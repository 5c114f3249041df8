/*
 * Builds the voucher list binding. mapBindings fills a five-slot array from the inflated tree: the
 * root at 0, and ivHeaderBack, tvHeaderText, refreshLayout and recyclerView at 1 to 4. The private
 * constructor casts these into the parent's fields, with the refresh wrapper cast as a
 * SmartRefreshLayout. Afterwards a lock-guarded dirty flag is the only state, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/card_manager_0: root slot 0 plus the 4 ids below.
 */
public class CardManagerBindingImpl extends CardManagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivHeaderBack, 1);
        sViewsWithIds.put(R.id.tvHeaderText, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    private final android.view.View mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // The root is kept as a plain View, so no particular layout type is assumed for it.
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
        // Reads the flag under the same lock that writes it. It is true from construction until
        // the first executeBindings runs, then false until the next invalidateAll.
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
