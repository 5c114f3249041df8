/*
 * Maps the vehicle header layout and keeps three texts in step with two variables through dirty
 * bits: 0x1 for vehicle, 0x2 for index and 0x4 for a full invalidate. The setters set their bit
 * and request a rebind. executeBindings snapshots and clears the bits, then rewrites only the
 * texts whose variable or the invalidate bit is marked. Pager, count and placeholder views are
 * exposed and left untouched here.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;
import com.sytetec.llp.model.beanSpecial.VehicleDetail;

/**
 * Binds layout/vehicle_header_0: root slot 0 plus the 6 ids below; the name, guide price (in 万) and page
 * index text follow the variables.
 */
public class VehicleHeaderBindingImpl extends VehicleHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 feed the public fields. Slots 4 to 6 feed the private texts. Each number
        // must match its cast in the private constructor.
        sViewsWithIds.put(R.id.no_image_view, 1);
        sViewsWithIds.put(R.id.tv_image_count, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tv_image_index, 4);
        sViewsWithIds.put(R.id.tv_vehicle_name, 5);
        sViewsWithIds.put(R.id.tv_guidance_price, 6);
    }
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VehicleHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VehicleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidate rewrites the name,
                // price and index.
                mDirtyFlags = 0x4L;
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
    public void setVehicle(VehicleDetail vehicle) {
        this.mVehicle = vehicle;
        synchronized(this) {
            // Marks only the vehicle bit, so the index text is not rewritten for this change.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setIndex(String index) {
        this.mIndex = index;
        synchronized(this) {
            // Marks only the index bit, so paging does not reformat the name or price.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock means a setter arriving after
            // this point schedules a fresh pass.
            mDirtyFlags = 0L;
        }
        VehicleDetail vehicle = mVehicle;
        // Runs when vehicle (0x1) or invalidate (0x4) is set and a vehicle exists. A null vehicle
        // keeps the old texts.
        if ((dirtyFlags & 0x5L) != 0 && vehicle != null) {
            // Joins the three name parts with single spaces. A null part is concatenated as the
            // text "null".
            mboundView5.setText(vehicle.cbName + " " + vehicle.csName + " " + vehicle.cmName);
            // The %.2f pattern needs a floating-point quotient. For a price of 256800.0 the text
            // reads 指导价 25.68万.
            mboundView6.setText(String.format("指导价 %.2f万", vehicle.cmGuidancePrice / 10000));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For index "3" the text becomes "3/". For a null index it becomes empty.
            mboundView4.setText(mIndex == null ? "" : mIndex + "/");
        }
    }
}
