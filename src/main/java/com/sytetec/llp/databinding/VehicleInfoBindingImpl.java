/*
 * Maps the vehicle info layout and fills the first payment, monthly payment and lease term texts
 * from one of two plan beans. setOldPlan sets bit 0x1 and setPlan sets bit 0x2. Each setter clears
 * the other's bit, so only the plan set last is shown. executeBindings snapshots and clears the
 * bits under the lock and copies the three fields from the marked plan.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;
import com.sytetec.llp.model.beanSpecial.VehicleDetail;
import com.sytetec.llp.net.netOld.bean.DetailsBean;

/**
 * Binds layout/vehicle_info_0: root slot 0 plus the 5 ids below; the payment texts follow the plan set last.
 */
public class VehicleInfoBindingImpl extends VehicleInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 map in order to the five casts in the private constructor.
        sViewsWithIds.put(R.id.label_layout, 1);
        sViewsWithIds.put(R.id.rv_rights, 2);
        sViewsWithIds.put(R.id.tv_first_pay, 3);
        sViewsWithIds.put(R.id.tv_lease_term, 4);
        sViewsWithIds.put(R.id.tv_month_pay, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VehicleInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VehicleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.ViewGroup) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
        );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setOldPlan(DetailsBean oldPlan) {
        this.mOldPlan = oldPlan;
        synchronized(this) {
            // Clears the plan bit and sets the oldPlan bit. Calling setPlan and then setOldPlan
            // before a pass leaves flags at 0x1, so only mOldPlan's values are shown.
            mDirtyFlags = (mDirtyFlags & ~0x2L) | 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPlan(VehicleDetail.DetailsBean plan) {
        this.mPlan = plan;
        synchronized(this) {
            // Mirror of setOldPlan. After setOldPlan and then setPlan, flags go 0x1 and then (0x1
            // & ~0x1) | 0x2 = 0x2, so only mPlan is copied.
            mDirtyFlags = (mDirtyFlags & ~0x1L) | 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here means a plan set after the snapshot gets its own pass.
            mDirtyFlags = 0L;
        }
        // A null mOldPlan with its bit set leaves the three texts as they were.
        if ((dirtyFlags & 0x1L) != 0 && mOldPlan != null) {
            tvFirstPay.setText(mOldPlan.bpdFirst);
            tvMonthPay.setText(mOldPlan.bpdMonthly);
            tvLeaseTerm.setText(mOldPlan.bpdLeaseTermTxt);
        }
        // The two blocks never both run in one pass while the setters keep the bits exclusive.
        if ((dirtyFlags & 0x2L) != 0 && mPlan != null) {
            tvFirstPay.setText(mPlan.bpdFirst);
            tvMonthPay.setText(mPlan.bpdMonthly);
            tvLeaseTerm.setText(mPlan.bpdLeaseTermTxt);
        }
    }
}
