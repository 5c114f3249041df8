/*
 * Resolves the order row's nineteen views when the binding is constructed. mapBindings scans the
 * row's root and returns a twenty-slot array, with slot 0 for the root and slots 1 to 19 as given
 * in the id table. Each slot is cast and passed to the parent, the root's tag is cleared, and the
 * binding is attached to the root. No data variables are bound, so after that only the dirty flag
 * changes.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/month_rent_car_order_item_0: root slot 0 plus the 19 ids below.
 */
public class MonthRentCarOrderItemBindingImpl extends MonthRentCarOrderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_created_date, 1);
        sViewsWithIds.put(R.id.tv_go_store_name, 2);
        sViewsWithIds.put(R.id.tv_month_num, 3);
        sViewsWithIds.put(R.id.tv_to_store_name, 4);
        sViewsWithIds.put(R.id.tv_apply_no, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
        sViewsWithIds.put(R.id.tv_car_name, 8);
        sViewsWithIds.put(R.id.tv_copy, 9);
        sViewsWithIds.put(R.id.tv_total_amt, 10);
        sViewsWithIds.put(R.id.tv_pay_item, 11);
        sViewsWithIds.put(R.id.tv_pay, 12);
        sViewsWithIds.put(R.id.tv_status, 13);
        sViewsWithIds.put(R.id.tv_renewal, 14);
        sViewsWithIds.put(R.id.tv_countdown, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.pay_item_layout, 17);
        sViewsWithIds.put(R.id.pay_item_space, 18);
        sViewsWithIds.put(R.id.iv_status, 19);
    }
    /**
     * Unlike the screen bindings above, no root field is kept; the root is reached only once,
     * through the constructor's array.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MonthRentCarOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 20 is slot 19, the highest id slot, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MonthRentCarOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[19]
        );
        ((View) bindings[0]).setTag(null);
        // setRootTag runs after the root's own tag has been cleared, so the root then carries this
        // binding for later lookup rather than the layout tag.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind. With no variables, the rebind clears the
        // flag and leaves the views unchanged.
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
            // Any non-zero flag means a rebind has been requested and has not yet run. Right after
            // construction this is true until executeBindings runs.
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
