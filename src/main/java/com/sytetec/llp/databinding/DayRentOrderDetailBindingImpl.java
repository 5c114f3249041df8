/*
 * Builds a DayRentOrderDetailBinding from the inflated order detail layout. mapBindings scans the
 * view tree into a 39-slot array: slot 0 is the root LinearLayout and slots 1–38 are the views
 * whose ids the table lists. The private constructor casts every slot to the parent's expected
 * type and passes them in slot order. The layout has no bound variables, so the rest is a
 * dirty-flag cycle shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/day_rent_order_detail_0: root slot 0 plus the 38 ids below.
 */
public class DayRentOrderDetailBindingImpl extends DayRentOrderDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static, so it is filled once per class load and shared by every instance. Slot numbers run
     * densely from 1 to 38 and must match the constructor's casts; for example, R.id.rv_pay_bills
     * is slot 5 and so is cast to RecyclerView as the fifth view argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_copy_order_no, 1);
        sViewsWithIds.put(R.id.btn_rent_center, 2);
        sViewsWithIds.put(R.id.btn_fee_detail, 3);
        sViewsWithIds.put(R.id.btn_go_to_pay, 4);
        sViewsWithIds.put(R.id.rv_pay_bills, 5);
        sViewsWithIds.put(R.id.layout_pay_fee, 6);
        sViewsWithIds.put(R.id.tv_pay_amount, 7);
        sViewsWithIds.put(R.id.tv_pay_label, 8);
        sViewsWithIds.put(R.id.layout_fee_tip_one, 9);
        sViewsWithIds.put(R.id.layout_fee_tip_two, 10);
        sViewsWithIds.put(R.id.layout_deposit, 11);
        sViewsWithIds.put(R.id.layout_bottom, 12);
        sViewsWithIds.put(R.id.layout_pay_action, 13);
        sViewsWithIds.put(R.id.tv_deposit_pay_amount, 14);
        sViewsWithIds.put(R.id.iv_status, 15);
        sViewsWithIds.put(R.id.tv_status_title, 16);
        sViewsWithIds.put(R.id.tv_status_desc, 17);
        sViewsWithIds.put(R.id.layout_order_info, 18);
        sViewsWithIds.put(R.id.tv_total_amount, 19);
        sViewsWithIds.put(R.id.tv_deposit_fee, 20);
        sViewsWithIds.put(R.id.tv_apply_no, 21);
        sViewsWithIds.put(R.id.tv_go_store_name, 22);
        sViewsWithIds.put(R.id.tv_to_store_name, 23);
        sViewsWithIds.put(R.id.tv_advance_addr, 24);
        sViewsWithIds.put(R.id.tv_duration, 25);
        sViewsWithIds.put(R.id.tv_start_date, 26);
        sViewsWithIds.put(R.id.tv_start_time, 27);
        sViewsWithIds.put(R.id.tv_start_weekday, 28);
        sViewsWithIds.put(R.id.tv_end_date, 29);
        sViewsWithIds.put(R.id.tv_end_time, 30);
        sViewsWithIds.put(R.id.tv_end_weekday, 31);
        sViewsWithIds.put(R.id.layout_pay_bills, 32);
        sViewsWithIds.put(R.id.iv_car_image, 33);
        sViewsWithIds.put(R.id.tv_car_name, 34);
        sViewsWithIds.put(R.id.tv_car_config, 35);
        sViewsWithIds.put(R.id.iv_baozhang, 36);
        sViewsWithIds.put(R.id.iv_quche, 37);
        sViewsWithIds.put(R.id.iv_liuchen, 38);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * Begins as all ones; the constructor's invalidateAll replaces that with 0x1, the single flag
     * this binding uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DayRentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 39 is the top slot, 38, plus one for the root; the public constructor only computes the
        // array and delegates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DayRentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout's view at an id has a different type from its cast, such as a TextView at
        // R.id.iv_status, construction fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings matched on the root; setRootTag then records this binding on
        // the root view so it can be looked up from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled rebind never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now, so several invalidations
        // before the next pass cost a single rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from any invalidateAll, until executeBindings
            // runs, since only that method resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There is nothing to push to views, so the pass only resets the dirty state.
                mDirtyFlags = 0L;
        }
    }
}
