/*
 * Builds the confirmation screen binding in one pass over the root. mapBindings returns a
 * forty-six-slot array, with slot 0 for the root LinearLayout and slots 1 to 45 for the ids in the
 * table, and the private constructor casts each slot to the parent's field type in that order. It
 * then clears the root's tag, attaches the binding to the root and requests a first rebind. Since
 * no variables are declared, rebinding only clears the dirty flag, and all screen updates happen
 * through the parent's view fields.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/month_rent_confirm_0: root slot 0 plus the 45 ids below.
 */
public class MonthRentConfirmBindingImpl extends MonthRentConfirmBinding {

    /**
     * No included layouts are passed, so mapBindings fills only the root slot and the id slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot, and the slot order is the constructor's argument order. For
     * example, R.id.llCoupon at 6 becomes the sixth view argument and is cast to TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnCarRent, 1);
        sViewsWithIds.put(R.id.btnBookMonthRent, 2);
        sViewsWithIds.put(R.id.tvRentPrice, 3);
        sViewsWithIds.put(R.id.llPayMonthRent, 4);
        sViewsWithIds.put(R.id.llFreePayment, 5);
        sViewsWithIds.put(R.id.llCoupon, 6);
        sViewsWithIds.put(R.id.llWorryTreasure, 7);
        sViewsWithIds.put(R.id.llWorrySupreme, 8);
        sViewsWithIds.put(R.id.llFullPayment, 9);
        sViewsWithIds.put(R.id.llInstalment, 10);
        sViewsWithIds.put(R.id.ivWorryTreasureCheck, 11);
        sViewsWithIds.put(R.id.tvBaseServiceFee, 12);
        sViewsWithIds.put(R.id.ivWorrySupremeCheck, 13);
        sViewsWithIds.put(R.id.tvTotalPrice, 14);
        sViewsWithIds.put(R.id.ivFullPaymentCheck, 15);
        sViewsWithIds.put(R.id.ivInstalmentCheck, 16);
        sViewsWithIds.put(R.id.ivCar, 17);
        sViewsWithIds.put(R.id.tvCarName, 18);
        sViewsWithIds.put(R.id.tvCarInfo, 19);
        sViewsWithIds.put(R.id.itemRentMonths, 20);
        sViewsWithIds.put(R.id.itemPickUpDate, 21);
        sViewsWithIds.put(R.id.itemReturnDate, 22);
        sViewsWithIds.put(R.id.itemStoreName, 23);
        sViewsWithIds.put(R.id.itemStoreHours, 24);
        sViewsWithIds.put(R.id.itemStoreAddress, 25);
        sViewsWithIds.put(R.id.llPickUpGuide, 26);
        sViewsWithIds.put(R.id.ivPickUpGuide, 27);
        sViewsWithIds.put(R.id.llProcess, 28);
        sViewsWithIds.put(R.id.ivProcess, 29);
        sViewsWithIds.put(R.id.llGuarantee, 30);
        sViewsWithIds.put(R.id.ivGuarantee, 31);
        sViewsWithIds.put(R.id.tvDeposit, 32);
        sViewsWithIds.put(R.id.ivFreePaymentCheck, 33);
        sViewsWithIds.put(R.id.ivPayMonthRentCheck, 34);
        sViewsWithIds.put(R.id.tvBookType, 35);
        sViewsWithIds.put(R.id.llDepositInfo, 36);
        sViewsWithIds.put(R.id.svHoliday, 37);
        sViewsWithIds.put(R.id.llHolidayList, 38);
        sViewsWithIds.put(R.id.tvCouponDiscount, 39);
        sViewsWithIds.put(R.id.llCouponDiscount, 40);
        sViewsWithIds.put(R.id.tvCarRentFee, 41);
        sViewsWithIds.put(R.id.tvMonthPriceDetail, 42);
        sViewsWithIds.put(R.id.tvInstalmentPrice, 43);
        sViewsWithIds.put(R.id.tvInstalmentHint, 44);
        sViewsWithIds.put(R.id.tvDepositFee, 45);
    }
    /**
     * Kept as a LinearLayout, so the cast of slot 0 fails if the layout's root is of another
     * class.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all 64 bits set, so hasPendingBindings would already be true before
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MonthRentConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 46 is the root slot plus the 45 ids. Adding a view means a new table entry at 46, a
        // larger size here, and a new argument and field in the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private MonthRentConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, no observable variables are tracked, so no data change in this
        // class ever marks the binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.sytetec.llp.view.customview.MonthRentInfoView) bindings[20]
            , (com.sytetec.llp.view.customview.MonthRentInfoView) bindings[21]
            , (com.sytetec.llp.view.customview.MonthRentInfoView) bindings[22]
            , (com.sytetec.llp.view.customview.MonthRentInfoView) bindings[23]
            , (com.sytetec.llp.view.customview.MonthRentInfoView) bindings[24]
            , (com.sytetec.llp.view.customview.MonthRentInfoView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.HorizontalScrollView) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it and before setRootTag attaches the
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, when every field is set, because the rebind it requests may run on the next
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to a single bit rather than all ones; any non-zero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // now.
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
                // Only clears the flag: no variables exist, so there is nothing to read or push to
                // the views.
                mDirtyFlags = 0L;
        }
    }
}
