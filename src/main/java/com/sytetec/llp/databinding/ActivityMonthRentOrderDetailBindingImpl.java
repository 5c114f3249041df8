/*
 * Binds the monthly rental order detail layout. mapBindings walks the inflated tree once and
 * places every view whose id is in the table into its numbered slot of a 36-element array. Slots 1
 * to 35 are cast to their declared types and passed to the parent constructor, and slot 0 is kept
 * as the root LinearLayout. The constructor then stores this binding on the root and marks it
 * dirty. There are no bound expressions, so executeBindings only clears the dirty bit, and all
 * view content is set by whoever holds the binding.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/layout_month_rent_order_detail_0: root slot 0 plus the 35 ids below.
 */
public class ActivityMonthRentOrderDetailBindingImpl extends ActivityMonthRentOrderDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the parent constructor's argument order, not the id names.
     * R.id.iv_car_router takes slot 1 and becomes tvCarRentCenter, and
     * R.id.tv_month_rent_order_detail takes slot 2 and becomes tvFeeDetail. Later entries, such as
     * R.id.tv_apply_no at 10, line up with fields of the same name. Reordering entries here
     * without reordering the constructor casts would hand views to the wrong fields or fail a
     * cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_car_router, 1);
        sViewsWithIds.put(R.id.tv_month_rent_order_detail, 2);
        sViewsWithIds.put(R.id.tv_copy_order_no, 3);
        sViewsWithIds.put(R.id.more_instalments, 4);
        sViewsWithIds.put(R.id.btn_pay, 5);
        sViewsWithIds.put(R.id.rv_instalments, 6);
        sViewsWithIds.put(R.id.rv_pay_bills, 7);
        sViewsWithIds.put(R.id.tv_total_amt, 8);
        sViewsWithIds.put(R.id.tv_deposit_amt, 9);
        sViewsWithIds.put(R.id.tv_apply_no, 10);
        sViewsWithIds.put(R.id.item_month_num, 11);
        sViewsWithIds.put(R.id.item_start_time, 12);
        sViewsWithIds.put(R.id.item_end_time, 13);
        sViewsWithIds.put(R.id.item_store_name, 14);
        sViewsWithIds.put(R.id.item_address, 15);
        sViewsWithIds.put(R.id.layout_pay_bills, 16);
        sViewsWithIds.put(R.id.layout_instalments, 17);
        sViewsWithIds.put(R.id.layout_pay_bar, 18);
        sViewsWithIds.put(R.id.layout_rent_fee, 19);
        sViewsWithIds.put(R.id.layout_deposit, 20);
        sViewsWithIds.put(R.id.tv_rent_fee, 21);
        sViewsWithIds.put(R.id.tv_deposit_fee, 22);
        sViewsWithIds.put(R.id.iv_status, 23);
        sViewsWithIds.put(R.id.tv_status_title, 24);
        sViewsWithIds.put(R.id.tv_status_desc, 25);
        sViewsWithIds.put(R.id.iv_car, 26);
        sViewsWithIds.put(R.id.iv_pick_up, 27);
        sViewsWithIds.put(R.id.iv_process, 28);
        sViewsWithIds.put(R.id.iv_guarantee, 29);
        sViewsWithIds.put(R.id.tv_car_name, 30);
        sViewsWithIds.put(R.id.tv_car_info, 31);
        sViewsWithIds.put(R.id.item_business_hours, 32);
        sViewsWithIds.put(R.id.tv_rent_fee_label, 33);
        sViewsWithIds.put(R.id.rent_fee_note, 34);
        sViewsWithIds.put(R.id.rent_fee_arrow, 35);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with bit 0. Any
     * nonzero value counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMonthRentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length 36 is the root slot plus 35 ids. If an id in the table is absent from
        // the inflated layout, its slot stays null and so does the matching field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMonthRentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.sytetec.llp.view.customview.MonthRentInfoView) bindings[11]
            , (com.sytetec.llp.view.customview.MonthRentInfoView) bindings[12]
            , (com.sytetec.llp.view.customview.MonthRentInfoView) bindings[13]
            , (com.sytetec.llp.view.customview.MonthRentInfoView) bindings[14]
            , (com.sytetec.llp.view.customview.MonthRentInfoView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.sytetec.llp.view.customview.MonthRentInfoView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
        );
        // Slot 0 is always the root, and the cast requires the layout's top element to be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then this binding is stored on the root so the library
        // can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the binding's lock so this write and the read in
        // hasPendingBindings stay consistent across threads. The rebind request is made outside
        // the lock.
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
        // There is nothing to evaluate, so running the bindings only marks them clean.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
}
