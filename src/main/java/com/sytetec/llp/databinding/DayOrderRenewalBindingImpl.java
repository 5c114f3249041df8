/*
 * Creates a DayOrderRenewalBinding from the inflated renewal layout. mapBindings walks the view
 * tree once into a 24-slot array: slot 0 holds the root LinearLayout and slots 1–23 hold the views
 * named in the id table. The private constructor casts each slot to the type the parent expects
 * and passes them in slot order. Because the layout declares no variables, the rest is a
 * dirty-flag cycle: invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings clears the mark.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/day_order_renewal_0: root slot 0 plus the 23 ids below.
 */
public class DayOrderRenewalBindingImpl extends DayOrderRenewalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers decide which view lands in which parent field. For example, R.id.iv_back is
     * slot 5, so bindings[5] is cast to ImageView and becomes the fifth constructor argument,
     * ivBack.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cb_supreme_treasure, 1);
        sViewsWithIds.put(R.id.tv_service_fee, 2);
        sViewsWithIds.put(R.id.tv_total_fee, 3);
        sViewsWithIds.put(R.id.cb_worry_treasure, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.ll_select_date, 6);
        sViewsWithIds.put(R.id.tv_fee_detail, 7);
        sViewsWithIds.put(R.id.tv_rent_duration, 8);
        sViewsWithIds.put(R.id.tv_store_name, 9);
        sViewsWithIds.put(R.id.tv_start_time, 10);
        sViewsWithIds.put(R.id.tv_end_time, 11);
        sViewsWithIds.put(R.id.tv_renew_start_date, 12);
        sViewsWithIds.put(R.id.tv_renew_start_week, 13);
        sViewsWithIds.put(R.id.tv_renew_start_time, 14);
        sViewsWithIds.put(R.id.tv_renew_end_date, 15);
        sViewsWithIds.put(R.id.tv_renew_end_week, 16);
        sViewsWithIds.put(R.id.tv_renew_end_time, 17);
        sViewsWithIds.put(R.id.tv_renew_duration, 18);
        sViewsWithIds.put(R.id.tv_daily_rent_price, 19);
        sViewsWithIds.put(R.id.tv_daily_rent_amount, 20);
        sViewsWithIds.put(R.id.iv_car_image, 21);
        sViewsWithIds.put(R.id.tv_car_name, 22);
        sViewsWithIds.put(R.id.tv_car_info, 23);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DayOrderRenewalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the highest slot, 23, plus one, so the array has a place for the root and for
        // every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DayOrderRenewalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind sees a fully built object with its root tag already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; any nonzero value means a rebind is
                // due.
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
                // Clearing under the lock pairs with invalidateAll's write. An invalidate that
                // lands before this is cleared by it, and one that lands after stays pending along
                // with its own scheduled rebind.
                mDirtyFlags = 0L;
        }
    }
}
