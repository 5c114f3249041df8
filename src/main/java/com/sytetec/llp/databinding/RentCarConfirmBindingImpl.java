/*
 * Builds a RentCarConfirmBinding from the inflated rent car confirm layout. mapBindings walks the
 * view tree into a 51-slot array: slot 0 holds the root and slots 1 to 50 hold the ids in
 * sViewsWithIds. The constructor casts each slot and passes it to the base in order. With no
 * variables, the dirty flag only records that a pass is pending; executeBindings clears it and
 * touches no view. The lock on this guards mDirtyFlags across invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/rent_car_confirm_0: root slot 0 plus the 50 ids below.
 */
public class RentCarConfirmBindingImpl extends RentCarConfirmBinding {

    /**
     * The layout has no include tags, so no included binding is created.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's slot is the index the constructor reads, so slot n becomes the n-th view
        // argument of the base constructor. Slots 1 to 6 hold ids whose names differ from the
        // fields they fill; for example, btn_accept_rule in slot 6 becomes btnSubmit.
        sViewsWithIds.put(R.id.btn_coupon_select, 1);
        sViewsWithIds.put(R.id.txt_refund_rule, 2);
        sViewsWithIds.put(R.id.btn_more_option, 3);
        sViewsWithIds.put(R.id.btn_prepay_type_switch, 4);
        sViewsWithIds.put(R.id.btn_deposit_type_switch, 5);
        sViewsWithIds.put(R.id.btn_accept_rule, 6);
        // From slot 7 through 50, each id is the snake case form of its field name; for example,
        // txt_total_fee in slot 17 becomes txtTotalFee.
        sViewsWithIds.put(R.id.layout_treasure, 7);
        sViewsWithIds.put(R.id.layout_supreme_treasure, 8);
        sViewsWithIds.put(R.id.img_deposit_free_check, 9);
        sViewsWithIds.put(R.id.img_pay_deposit_check, 10);
        sViewsWithIds.put(R.id.txt_submit_order, 11);
        sViewsWithIds.put(R.id.layout_deposit, 12);
        sViewsWithIds.put(R.id.txt_deposit_pay, 13);
        sViewsWithIds.put(R.id.img_treasure_check, 14);
        sViewsWithIds.put(R.id.txt_base_service_fee, 15);
        sViewsWithIds.put(R.id.img_supreme_treasure_check, 16);
        sViewsWithIds.put(R.id.txt_total_fee, 17);
        sViewsWithIds.put(R.id.scroll_holiday, 18);
        sViewsWithIds.put(R.id.layout_holiday_tags, 19);
        sViewsWithIds.put(R.id.layout_content, 20);
        sViewsWithIds.put(R.id.img_car, 21);
        sViewsWithIds.put(R.id.txt_car_name, 22);
        sViewsWithIds.put(R.id.txt_car_config, 23);
        sViewsWithIds.put(R.id.txt_start_date, 24);
        sViewsWithIds.put(R.id.txt_start_week, 25);
        sViewsWithIds.put(R.id.txt_start_time, 26);
        sViewsWithIds.put(R.id.txt_end_date, 27);
        sViewsWithIds.put(R.id.txt_end_week, 28);
        sViewsWithIds.put(R.id.txt_end_time, 29);
        sViewsWithIds.put(R.id.txt_total_time, 30);
        sViewsWithIds.put(R.id.txt_pickup_store, 31);
        sViewsWithIds.put(R.id.txt_return_store, 32);
        sViewsWithIds.put(R.id.txt_store_address, 33);
        sViewsWithIds.put(R.id.txt_store_hours, 34);
        sViewsWithIds.put(R.id.layout_pickup_notice, 35);
        sViewsWithIds.put(R.id.img_pickup_notice, 36);
        sViewsWithIds.put(R.id.layout_rent_process, 37);
        sViewsWithIds.put(R.id.img_rent_process, 38);
        sViewsWithIds.put(R.id.layout_service_guarantee, 39);
        sViewsWithIds.put(R.id.img_service_guarantee, 40);
        sViewsWithIds.put(R.id.txt_coupon_info, 41);
        sViewsWithIds.put(R.id.txt_coupon_discount, 42);
        sViewsWithIds.put(R.id.layout_coupon_discount, 43);
        sViewsWithIds.put(R.id.txt_rent_price_desc, 44);
        sViewsWithIds.put(R.id.txt_rent_fee, 45);
        sViewsWithIds.put(R.id.txt_hand_fee, 46);
        sViewsWithIds.put(R.id.txt_deposit_fee, 47);
        sViewsWithIds.put(R.id.layout_hour_fee, 48);
        sViewsWithIds.put(R.id.txt_hour_fee, 49);
        sViewsWithIds.put(R.id.layout_base_service_fee, 50);
    }
    /**
     * The root LinearLayout is kept only so its tag can be cleared; it is not exposed to the
     * screen.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x1 before any pass can
     * run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RentCarConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 51 is the 50 mapped ids plus the root; a new id in the table needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private RentCarConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts happen here in slot order, so a view whose type in the layout differs from the
        // declared type throws ClassCastException as the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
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
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x1, the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is pending; after construction this returns true
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag: no view depends on a variable, so nothing else is written.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
}
