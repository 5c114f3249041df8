/*
 * Builds the driving-school confirmation binding from the inflated layout. The public constructor
 * has mapBindings fill seventeen slots, with the root at 0 and the sixteen ids of sViewsWithIds at
 * 1 to 16. The private constructor casts each slot to the superclass's parameter type in order and
 * keeps the root as a LinearLayout. It then links the root to this binding and requests a rebind,
 * which only clears mDirtyFlags because no variables are bound.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/activity_confirm_driving_school_0: root slot 0 plus the 16 ids below.
 */
public class ActivityConfirmDrivingSchoolBindingImpl extends ActivityConfirmDrivingSchoolBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here and the bindings indices below must agree one for one, all below 17.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_fee_detail, 1);
        sViewsWithIds.put(R.id.tv_submit, 2);
        sViewsWithIds.put(R.id.iv_agree, 3);
        sViewsWithIds.put(R.id.tv_agreement, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_id_card, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.tv_package_label, 8);
        sViewsWithIds.put(R.id.ll_equity, 9);
        sViewsWithIds.put(R.id.tv_coupon_price, 10);
        sViewsWithIds.put(R.id.tv_school_name, 11);
        sViewsWithIds.put(R.id.iv_school, 12);
        sViewsWithIds.put(R.id.ll_labels, 13);
        sViewsWithIds.put(R.id.ll_course, 14);
        sViewsWithIds.put(R.id.iv_course, 15);
        sViewsWithIds.put(R.id.ll_user_info_tip, 16);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityConfirmDrivingSchoolBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmDrivingSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
        );
        // The cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the slot-0 marker tag now that the root has been found.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups from the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending; 0x1 is the only bit this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Held under the same lock as the writes, so a concurrent invalidateAll is seen
            // consistently.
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
