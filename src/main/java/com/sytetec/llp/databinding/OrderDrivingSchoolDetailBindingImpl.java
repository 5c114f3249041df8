/*
 * Locates the root LinearLayout and sixteen id-bearing views of the order-detail layout in one
 * walk of the view tree, then casts each slot and passes them to OrderDrivingSchoolDetailBinding
 * in index order. With no included layouts and no binding expressions, the instance tracks only
 * one dirty bit: invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/order_driving_school_detail_0: root slot 0 plus the 16 ids below.
 */
public class OrderDrivingSchoolDetailBindingImpl extends OrderDrivingSchoolDetailBinding {

    /**
     * Null means the layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index k here is the slot bindings[k] that the constructor reads. For example, R.id.date
        // maps to 9, so bindings[9] becomes the date field. Indexes must stay unique and below the
        // array size of 17.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.call, 2);
        sViewsWithIds.put(R.id.coupon, 3);
        sViewsWithIds.put(R.id.package_container, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.order_status_icon, 6);
        sViewsWithIds.put(R.id.order_status_tv, 7);
        sViewsWithIds.put(R.id.customer, 8);
        sViewsWithIds.put(R.id.date, 9);
        sViewsWithIds.put(R.id.school_name, 10);
        sViewsWithIds.put(R.id.teacher_pic, 11);
        sViewsWithIds.put(R.id.sansheng_teacher, 12);
        sViewsWithIds.put(R.id.sansheng_customer, 13);
        sViewsWithIds.put(R.id.exam_course, 14);
        sViewsWithIds.put(R.id.exam_customer, 15);
        sViewsWithIds.put(R.id.label_container, 16);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderDrivingSchoolDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 17 slots are the root at index 0 plus the sixteen ids numbered 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderDrivingSchoolDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then stores this
        // binding on the root view.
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
                // Only the flag is reset. There are no expressions to evaluate, so the views keep
                // whatever values other code set.
                mDirtyFlags = 0L;
        }
    }
}
