/*
 * Locates the eleven views of the rental time layout and feeds them to the abstract binding. The
 * public constructor has mapBindings fill twelve slots, with the root at 0 and each id from the
 * static map at its own slot. The private constructor casts slots 1 to 11 in the order the
 * superclass declares its parameters and keeps slot 0 as the root. It ends by requesting a first
 * rebind, which only clears the dirty flag.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/activity_chose_rent_time_0: root slot 0 plus the 11 ids below.
 */
public class ActivityChoseRentTimeBindingImpl extends ActivityChoseRentTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; each slot number must equal the bindings index cast for that view below
     * and stay under the 12 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.start_date_text, 1);
        sViewsWithIds.put(R.id.start_week_text, 2);
        sViewsWithIds.put(R.id.start_time_text, 3);
        sViewsWithIds.put(R.id.end_date_text, 4);
        sViewsWithIds.put(R.id.end_week_text, 5);
        sViewsWithIds.put(R.id.end_time_text, 6);
        sViewsWithIds.put(R.id.total_time_text, 7);
        sViewsWithIds.put(R.id.total_time_summary_text, 8);
        sViewsWithIds.put(R.id.calendar_view, 9);
        sViewsWithIds.put(R.id.time_picker_view, 10);
        sViewsWithIds.put(R.id.confirm_button, 11);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChoseRentTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChoseRentTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.sytetec.llp.view.carrental.calender.RentCalenderView) bindings[9]
            , (com.sytetec.llp.view.carrental.calender.RentTimeView) bindings[10]
            , (android.widget.TextView) bindings[11]
        );
        // Slot 0 holds the root, which must be a LinearLayout; clearing its tag removes the layout
        // marker that let mapBindings put it there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up later from the view.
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
