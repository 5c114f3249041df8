/*
 * Maps an inflated driving-licence authorisation root onto DrivingLicenceAuthBinding. mapBindings
 * fills slot 0 with the root and slots 1 and 2 with tvCallPhone and tvCommit, which the private
 * constructor casts and hands to the base. The dirty flag is always read and written under the
 * binding's lock and only marks that a rebind is pending.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/driving_licence_auth_0: root slot 0 plus the 2 ids below.
 */
public class DrivingLicenceAuthBindingImpl extends DrivingLicenceAuthBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvCallPhone, 1);
        sViewsWithIds.put(R.id.tvCommit, 2);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DrivingLicenceAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: the root plus 2 ids. A view of the wrong type in the layout fails
        // with ClassCastException in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DrivingLicenceAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
        // Called outside the lock; the base class schedules the rebind, which ends in
        // executeBindings.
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
