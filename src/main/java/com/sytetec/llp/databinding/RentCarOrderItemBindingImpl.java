/*
 * Connects an inflated rent-car order row to its 18 child views and keeps one dirty-flag word that
 * decides when a rebind is pending. The public constructor has mapBindings walk the view tree into
 * a 19-slot array. The private constructor casts each slot to the view type the parent constructor
 * expects, clears the root's tag, attaches this binding to the root and marks everything dirty.
 * The layout declares no variables, so executeBindings only clears the flags and never touches a
 * view.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/rent_car_order_item_0: root slot 0 plus the 18 ids below.
 */
public class RentCarOrderItemBindingImpl extends RentCarOrderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots start at 1 because slot 0 holds
     * the root, so the highest slot (18) plus one gives the 19 passed to mapBindings; adding an id
     * means raising that count too.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.created_date_text, 1);
        sViewsWithIds.put(R.id.go_store_text, 2);
        sViewsWithIds.put(R.id.to_store_text, 3);
        sViewsWithIds.put(R.id.start_time_text, 4);
        sViewsWithIds.put(R.id.end_time_text, 5);
        sViewsWithIds.put(R.id.car_name_text, 6);
        sViewsWithIds.put(R.id.order_no_text, 7);
        sViewsWithIds.put(R.id.amount_text, 8);
        sViewsWithIds.put(R.id.pay_button_text, 9);
        sViewsWithIds.put(R.id.cancel_button, 10);
        sViewsWithIds.put(R.id.option_button, 11);
        sViewsWithIds.put(R.id.status_text_view, 12);
        sViewsWithIds.put(R.id.copy_order_no_button, 13);
        sViewsWithIds.put(R.id.countdown_text, 14);
        sViewsWithIds.put(R.id.button_layout, 15);
        sViewsWithIds.put(R.id.pay_button, 16);
        sViewsWithIds.put(R.id.pay_tip_view, 17);
        sViewsWithIds.put(R.id.status_icon, 18);
    }
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the word to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RentCarOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RentCarOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order exactly. A slot holding a
        // view of another type fails here with a ClassCastException; two views of the same type
        // put in the wrong order would compile but land in the wrong field.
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
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[18]
        );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag has been consumed by mapBindings. setRootTag stores this binding
        // on the root so it can be looked up from the view later, and invalidateAll then schedules
        // the first pass.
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
                // The flags are reset under the same lock that invalidateAll uses, so a concurrent
                // invalidation either lands before the reset or survives it. With nothing to bind,
                // hasPendingBindings stays false until the next invalidateAll.
                mDirtyFlags = 0L;
        }
    }
}
