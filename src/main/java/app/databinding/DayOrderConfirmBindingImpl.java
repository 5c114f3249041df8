/*
 * Builds the day-order confirmation binding from an inflated view tree. The static table maps 51
 * layout ids to slots 1 to 51, and the public constructor has mapBindings collect the matching
 * views into a 52-slot array. The private constructor spreads them over the base class: three go
 * through the super call and the other 48 are assigned directly as fields afterwards. It then
 * clears the root's tag, attaches itself to the root and requests a rebind. There are no
 * variables, so executeBindings only resets the dirty flags that invalidateAll and the initial
 * value set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/day_order_confirm (DayOrderConfirmActivity): root slot 0 plus the 51 ids below. Of the base's
 * ProfileLayoutBinding views only llCoupon, returnAddress and tvSesameScore are in this layout; the others stay null.
 */
public class DayOrderConfirmBindingImpl extends DayOrderConfirmBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views are matched by id here: each entry gives the index in the bindings array where
     * mapBindings stores the view with that id. Slot numbers must stay unique and below the count
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.act_updatepsw_tv_alert, 1);
        sViewsWithIds.put(R.id.act_urgent_relative_tel, 2);
        sViewsWithIds.put(R.id.activity_order_information_rv_cancel_policy, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_car, 5);
        sViewsWithIds.put(R.id.iv_deposit_pay_check, 6);
        sViewsWithIds.put(R.id.iv_full_pay_check, 7);
        sViewsWithIds.put(R.id.iv_pickup_materials, 8);
        sViewsWithIds.put(R.id.iv_rent_process, 9);
        sViewsWithIds.put(R.id.iv_travel_guarantee, 10);
        sViewsWithIds.put(R.id.ll_activity_discount, 11);
        sViewsWithIds.put(R.id.ll_check_full_pay_style, 12);
        sViewsWithIds.put(R.id.ll_continue_mileage, 13);
        sViewsWithIds.put(R.id.ll_continue_mileage_all_car, 14);
        sViewsWithIds.put(R.id.ll_continue_mileage_all_car_check, 15);
        sViewsWithIds.put(R.id.ll_continue_mileage_check, 16);
        sViewsWithIds.put(R.id.ll_deposit_pay, 17);
        sViewsWithIds.put(R.id.ll_full_pay, 18);
        sViewsWithIds.put(R.id.ll_night_pickup, 19);
        sViewsWithIds.put(R.id.ll_night_return, 20);
        sViewsWithIds.put(R.id.ll_pick_price_day_order, 21);
        sViewsWithIds.put(R.id.ll_pickup_materials, 22);
        sViewsWithIds.put(R.id.ll_rent_process, 23);
        sViewsWithIds.put(R.id.ll_return_price_day_order, 24);
        sViewsWithIds.put(R.id.tv_base_price, 25);
        sViewsWithIds.put(R.id.tv_base_price_value, 26);
        sViewsWithIds.put(R.id.tv_cancel_policy, 27);
        sViewsWithIds.put(R.id.tv_day_order_pick_car_city, 28);
        sViewsWithIds.put(R.id.tv_discount_value, 29);
        sViewsWithIds.put(R.id.tv_document_mention_price, 30);
        sViewsWithIds.put(R.id.tv_fee_detail, 31);
        sViewsWithIds.put(R.id.tv_full_pay_value_price, 32);
        sViewsWithIds.put(R.id.tv_hour_service_price, 33);
        sViewsWithIds.put(R.id.tv_hour_service_price_value, 34);
        sViewsWithIds.put(R.id.tv_need_pay, 35);
        sViewsWithIds.put(R.id.tv_next_step, 36);
        sViewsWithIds.put(R.id.tv_night_pickup_value, 37);
        sViewsWithIds.put(R.id.tv_night_return_value, 38);
        sViewsWithIds.put(R.id.tv_order_coupon_num_ac, 39);
        sViewsWithIds.put(R.id.tv_pick_long_time_day_order, 40);
        sViewsWithIds.put(R.id.tv_pick_price_day_order, 41);
        sViewsWithIds.put(R.id.tv_pick_time_day_order, 42);
        sViewsWithIds.put(R.id.tv_rent_rule, 43);
        sViewsWithIds.put(R.id.tv_return_car_time_day_order, 44);
        sViewsWithIds.put(R.id.tv_return_price_day_order, 45);
        sViewsWithIds.put(R.id.tv_save_money_value, 46);
        sViewsWithIds.put(R.id.tv_totle_price_day_order, 47);
        sViewsWithIds.put(R.id.tv_wheel_num_car_detail_home, 48);
        // Slots 49 to 51 are the only views handed to the base constructor; the rest are assigned
        // as fields after it returns.
        sViewsWithIds.put(R.id.ll_coupon, 49);
        sViewsWithIds.put(R.id.return_address, 50);
        sViewsWithIds.put(R.id.tv_sesame_score, 51);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set initially, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DayOrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 52 is the root slot 0 plus the 51 mapped ids; adding an id to the table means raising
        // this count so it stays above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private DayOrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes every view as a positional argument, but only slots 49
        // (ll_coupon), 50 (return_address) and 51 (tv_sesame_score) go through it, and every other
        // argument is null. The position of each non-null value, not its name, decides which base
        // field receives it, so inserting or removing a null shifts the assignment.
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.LinearLayout) bindings[49]
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[50]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[51]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
        );
        // These base fields are set after super returns, so they must be assignable from here, and
        // they read as null while the base constructor runs. Each cast must match the view type in
        // the layout, or construction fails with ClassCastException; a slot whose id is absent
        // from the layout stays null.
        this.actUpdatepswTvAlert = (android.widget.TextView) bindings[1];
        this.actUrgentRelativeTel = (android.widget.LinearLayout) bindings[2];
        this.activityOrderInformationRvCancelPolicy = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.ivBack = (android.widget.ImageView) bindings[4];
        this.ivCar = (android.widget.ImageView) bindings[5];
        this.ivDepositPayCheck = (android.widget.ImageView) bindings[6];
        this.ivFullPayCheck = (android.widget.ImageView) bindings[7];
        this.ivPickupMaterials = (android.widget.ImageView) bindings[8];
        this.ivRentProcess = (android.widget.ImageView) bindings[9];
        this.ivTravelGuarantee = (android.widget.ImageView) bindings[10];
        this.llActivityDiscount = (android.widget.LinearLayout) bindings[11];
        this.llCheckFullPayStyle = (android.widget.LinearLayout) bindings[12];
        this.llContinueMileage = (android.widget.LinearLayout) bindings[13];
        this.llContinueMileageAllCar = (android.widget.LinearLayout) bindings[14];
        // The view at this id is an ImageView, as the cast requires.
        this.llContinueMileageAllCarCheck = (android.widget.ImageView) bindings[15];
        this.llContinueMileageCheck = (android.widget.ImageView) bindings[16];
        this.llDepositPay = (android.widget.LinearLayout) bindings[17];
        this.llFullPay = (android.widget.LinearLayout) bindings[18];
        this.llNightPickup = (android.widget.LinearLayout) bindings[19];
        this.llNightReturn = (android.widget.LinearLayout) bindings[20];
        this.llPickPriceDayOrder = (android.widget.LinearLayout) bindings[21];
        this.llPickupMaterials = (android.widget.LinearLayout) bindings[22];
        this.llRentProcess = (android.widget.LinearLayout) bindings[23];
        this.llReturnPriceDayOrder = (android.widget.LinearLayout) bindings[24];
        this.tvBasePrice = (android.widget.TextView) bindings[25];
        this.tvBasePriceValue = (android.widget.TextView) bindings[26];
        this.tvCancelPolicy = (android.widget.TextView) bindings[27];
        this.tvDayOrderPickCarCity = (android.widget.TextView) bindings[28];
        this.tvDiscountValue = (android.widget.TextView) bindings[29];
        this.tvDocumentMentionPrice = (android.widget.TextView) bindings[30];
        this.tvFeeDetail = (android.widget.TextView) bindings[31];
        this.tvFullPayValuePrice = (android.widget.TextView) bindings[32];
        // The view at tv_hour_service_price is cast to LinearLayout, so it is a container rather
        // than a TextView.
        this.tvHourServicePrice = (android.widget.LinearLayout) bindings[33];
        this.tvHourServicePriceValue = (android.widget.TextView) bindings[34];
        this.tvNeedPay = (android.widget.TextView) bindings[35];
        this.tvNextStep = (android.widget.TextView) bindings[36];
        this.tvNightPickupValue = (android.widget.TextView) bindings[37];
        this.tvNightReturnValue = (android.widget.TextView) bindings[38];
        this.tvOrderCouponNumAc = (android.widget.TextView) bindings[39];
        this.tvPickLongTimeDayOrder = (android.widget.TextView) bindings[40];
        this.tvPickPriceDayOrder = (android.widget.TextView) bindings[41];
        this.tvPickTimeDayOrder = (android.widget.TextView) bindings[42];
        this.tvRentRule = (android.widget.TextView) bindings[43];
        this.tvReturnCarTimeDayOrder = (android.widget.TextView) bindings[44];
        this.tvReturnPriceDayOrder = (android.widget.TextView) bindings[45];
        this.tvSaveMoneyValue = (android.widget.TextView) bindings[46];
        this.tvTotlePriceDayOrder = (android.widget.TextView) bindings[47];
        this.tvWheelNumCarDetailHome = (android.widget.TextView) bindings[48];
        // The root comes from slot 0, which the id table does not use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping; setRootTag then records this binding on the
        // root view so it can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules executeBindings, which then clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views. The only work is marking all changes as applied,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the single bit 1 rather than all bits; any non-zero value is enough for
            // hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. The rebind itself happens later, and executeBindings
        // takes the same lock to clear the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings and invalidateAll write under, so a
            // caller sees either the pending or the cleared state.
            return mDirtyFlags != 0;
        }
    }
}
