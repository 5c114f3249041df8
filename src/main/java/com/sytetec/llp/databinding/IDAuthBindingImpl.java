/*
 * Fills IDAuthBinding from the i_d_auth layout. mapBindings places the root at slot 0 and the four
 * ids from sViewsWithIds at slots 1 to 4, and the private constructor casts those into the
 * parent's fields. mDirtyFlags, touched only under the instance lock, carries whether a rebind is
 * pending.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/i_d_auth_0: root slot 0 plus the 4 ids below.
 */
public class IDAuthBindingImpl extends IDAuthBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_front, 1);
        sViewsWithIds.put(R.id.layout_back, 2);
        // These R.id names must match the layout ids exactly, including the camel case used for
        // these two.
        sViewsWithIds.put(R.id.tvCallPhone, 3);
        sViewsWithIds.put(R.id.tvCommit, 4);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IDAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IDAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        // Slot 0 is the root; its tag is cleared here, and setRootTag then records this binding on
        // it.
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
