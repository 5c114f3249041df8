/*
 * Builds the concrete binding for the month order confirm layout. A static table maps each view id
 * to a slot, and mapBindings walks the inflated tree to fill a 60-slot array from that table and
 * the root's tag. The array goes to HomeBinding3, which takes slots 1 to 59, while this class
 * keeps slot 0. The dirty flag only records whether a bind pass is pending; executeBindings has no
 * expressions to evaluate, so it just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binding of the month order confirm layout (activity_month_order_confirm): maps each view id to its slot
 * of HomeBinding3 (slot 0 is the root, which carries the layout tag).
 */
public class HomeDetailBindingImpl extends HomeBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance; the slot numbers here
        // must match the indexes HomeBinding3 reads, or a field receives the wrong view or fails
        // its cast.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id iv_back lands in slot 1, which the HomeBinding3
        // constructor casts to ImageView and stores in ivBack.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_car, 2);
        sViewsWithIds.put(R.id.tv_car_name, 3);
        sViewsWithIds.put(R.id.tv_car_config, 4);
        sViewsWithIds.put(R.id.fl_car_tags, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.tv_rent_time, 7);
        sViewsWithIds.put(R.id.tv_end_time, 8);
        sViewsWithIds.put(R.id.tv_pick_address, 9);
        sViewsWithIds.put(R.id.tv_return_address, 10);
        sViewsWithIds.put(R.id.ll_single_rent, 11);
        sViewsWithIds.put(R.id.tv_single_rent_price, 12);
        sViewsWithIds.put(R.id.iv_single_rent_check, 13);
        sViewsWithIds.put(R.id.ll_divide_rent, 14);
        sViewsWithIds.put(R.id.ll_divide_rent_card, 15);
        sViewsWithIds.put(R.id.tv_divide_total_price, 16);
        sViewsWithIds.put(R.id.tv_first_month_price, 17);
        sViewsWithIds.put(R.id.tv_divide_month_num, 18);
        sViewsWithIds.put(R.id.iv_divide_rent_check, 19);
        sViewsWithIds.put(R.id.ll_worry_treasure, 20);
        sViewsWithIds.put(R.id.iv_worry_treasure_check, 21);
        sViewsWithIds.put(R.id.ll_supreme_treasure, 22);
        sViewsWithIds.put(R.id.iv_supreme_treasure_check, 23);
        sViewsWithIds.put(R.id.tv_travel_guarantee_fee, 24);
        sViewsWithIds.put(R.id.iv_guarantee, 25);
        sViewsWithIds.put(R.id.tv_fee_detail, 26);
        sViewsWithIds.put(R.id.tv_service_fee_label, 27);
        sViewsWithIds.put(R.id.tv_service_fee, 28);
        sViewsWithIds.put(R.id.tv_send_car_fee_label, 29);
        sViewsWithIds.put(R.id.tv_send_car_fee, 30);
        sViewsWithIds.put(R.id.tv_pick_car_fee_label, 31);
        sViewsWithIds.put(R.id.tv_pick_car_fee, 32);
        sViewsWithIds.put(R.id.tv_night_pickup_label, 33);
        sViewsWithIds.put(R.id.tv_night_pickup_fee, 34);
        sViewsWithIds.put(R.id.tv_night_return_label, 35);
        sViewsWithIds.put(R.id.tv_night_return_fee, 36);
        sViewsWithIds.put(R.id.tv_favorable_label, 37);
        sViewsWithIds.put(R.id.tv_favorable_fee, 38);
        sViewsWithIds.put(R.id.ll_activity_discount, 39);
        sViewsWithIds.put(R.id.tv_discount_name, 40);
        sViewsWithIds.put(R.id.tv_discount_value, 41);
        sViewsWithIds.put(R.id.ll_coupon, 42);
        sViewsWithIds.put(R.id.tv_coupon_value, 43);
        sViewsWithIds.put(R.id.ll_full_pay, 44);
        sViewsWithIds.put(R.id.iv_full_pay_check, 45);
        sViewsWithIds.put(R.id.ll_sesame_pay, 46);
        sViewsWithIds.put(R.id.iv_sesame_pay_check, 47);
        sViewsWithIds.put(R.id.tv_sesame_text, 48);
        sViewsWithIds.put(R.id.tv_deposit_fee, 49);
        sViewsWithIds.put(R.id.ll_pickup_materials, 50);
        sViewsWithIds.put(R.id.iv_pickup_materials, 51);
        sViewsWithIds.put(R.id.ll_rent_process, 52);
        sViewsWithIds.put(R.id.iv_rent_process, 53);
        sViewsWithIds.put(R.id.ll_cancel_policy, 54);
        sViewsWithIds.put(R.id.rv_cancel_policy, 55);
        sViewsWithIds.put(R.id.tv_total_price, 56);
        sViewsWithIds.put(R.id.tv_deposit_label, 57);
        sViewsWithIds.put(R.id.tv_deposit_price, 58);
        // tv_submit takes the last slot, 59; adding a view means a new entry here, a count one
        // higher in the constructor and a new field read in HomeBinding3.
        sViewsWithIds.put(R.id.tv_submit, 59);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the flag to 1; any nonzero
     * value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count must exceed every slot number in sViewsWithIds, since index 0 is the root: 59
        // is the highest slot, so 60.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private HomeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, because the layout declares nothing for the binding to
        // watch.
        super(bindingComponent, root, 0, bindings);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, then setRootTag attaches this binding to
        // the root so a later lookup from the view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a bind pass; when executeBindings runs, it clears
        // the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit rather than all bits; since nothing here is bound to data, one
                // bit is enough to read as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so scheduling the bind pass does not hold this
        // object's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings and invalidateAll use, so a
            // write from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
