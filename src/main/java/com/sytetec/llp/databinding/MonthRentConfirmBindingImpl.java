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

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_car_rent, 1);
        sViewsWithIds.put(R.id.btn_book_month_rent, 2);
        sViewsWithIds.put(R.id.tv_rent_price, 3);
        sViewsWithIds.put(R.id.ll_pay_month_rent, 4);
        sViewsWithIds.put(R.id.ll_free_payment, 5);
        sViewsWithIds.put(R.id.ll_coupon, 6);
        sViewsWithIds.put(R.id.ll_worry_treasure, 7);
        sViewsWithIds.put(R.id.ll_worry_supreme, 8);
        sViewsWithIds.put(R.id.ll_full_payment, 9);
        sViewsWithIds.put(R.id.ll_instalment, 10);
        sViewsWithIds.put(R.id.iv_worry_treasure_check, 11);
        sViewsWithIds.put(R.id.tv_base_service_fee, 12);
        sViewsWithIds.put(R.id.iv_worry_supreme_check, 13);
        sViewsWithIds.put(R.id.tv_total_price, 14);
        sViewsWithIds.put(R.id.iv_full_payment_check, 15);
        sViewsWithIds.put(R.id.iv_instalment_check, 16);
        sViewsWithIds.put(R.id.iv_car, 17);
        sViewsWithIds.put(R.id.tv_car_name, 18);
        sViewsWithIds.put(R.id.tv_car_info, 19);
        sViewsWithIds.put(R.id.item_rent_months, 20);
        sViewsWithIds.put(R.id.item_pick_up_date, 21);
        sViewsWithIds.put(R.id.item_return_date, 22);
        sViewsWithIds.put(R.id.item_store_name, 23);
        sViewsWithIds.put(R.id.item_store_hours, 24);
        sViewsWithIds.put(R.id.item_store_address, 25);
        sViewsWithIds.put(R.id.ll_pick_up_guide, 26);
        sViewsWithIds.put(R.id.iv_pick_up_guide, 27);
        sViewsWithIds.put(R.id.ll_process, 28);
        sViewsWithIds.put(R.id.iv_process, 29);
        sViewsWithIds.put(R.id.ll_guarantee, 30);
        sViewsWithIds.put(R.id.iv_guarantee, 31);
        sViewsWithIds.put(R.id.tv_deposit, 32);
        sViewsWithIds.put(R.id.iv_free_payment_check, 33);
        sViewsWithIds.put(R.id.iv_pay_month_rent_check, 34);
        sViewsWithIds.put(R.id.tv_book_type, 35);
        sViewsWithIds.put(R.id.ll_deposit_info, 36);
        sViewsWithIds.put(R.id.sv_holiday, 37);
        sViewsWithIds.put(R.id.ll_holiday_list, 38);
        sViewsWithIds.put(R.id.tv_coupon_discount, 39);
        sViewsWithIds.put(R.id.ll_coupon_discount, 40);
        sViewsWithIds.put(R.id.tv_car_rent_fee, 41);
        sViewsWithIds.put(R.id.tv_month_price_detail, 42);
        sViewsWithIds.put(R.id.tv_instalment_price, 43);
        sViewsWithIds.put(R.id.tv_instalment_hint, 44);
        sViewsWithIds.put(R.id.tv_deposit_fee, 45);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MonthRentConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private MonthRentConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
