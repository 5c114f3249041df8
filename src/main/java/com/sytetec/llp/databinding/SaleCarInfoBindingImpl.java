/*
 * Builds the sale car form binding from an inflated tree. mapBindings fills a 13-slot array from
 * the root and the twelve ids in sViewsWithIds. The private constructor casts slots 1 to 12 into
 * the parent's fields and keeps slot 0 as the root LinearLayout. After construction, invalidateAll
 * sets bit 0 and asks for a rebind. No variables are declared, so executeBindings only resets the
 * flags.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/activity_sale_car_info_0: root slot 0 plus the 12 ids below.
 */
public class SaleCarInfoBindingImpl extends SaleCarInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the parent constructor's parameter order: itemName is first there and
     * slot 1 here, and btnApplySubmit is last there and slot 12 here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemName, 1);
        sViewsWithIds.put(R.id.itemMobile, 2);
        sViewsWithIds.put(R.id.itemCity, 3);
        sViewsWithIds.put(R.id.itemBrand, 4);
        sViewsWithIds.put(R.id.itemFamily, 5);
        sViewsWithIds.put(R.id.itemLicenseTime, 6);
        sViewsWithIds.put(R.id.itemLicenseNumber, 7);
        sViewsWithIds.put(R.id.itemMileage, 8);
        sViewsWithIds.put(R.id.itemExpectedPrice, 9);
        sViewsWithIds.put(R.id.itemRemark, 10);
        sViewsWithIds.put(R.id.layoutSubmit, 11);
        sViewsWithIds.put(R.id.btnApplySubmit, 12);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * All 64 bits are set until the constructor's invalidateAll replaces them with bit 0 alone.
     * Only a value of zero means nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SaleCarInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SaleCarInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[1]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[2]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[3]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[4]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[5]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[6]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[7]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[8]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[9]
            , (com.sytetec.llp.view.customview.EditTextHelper) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 holds the root that mapBindings found. Its layout tag is cleared once mapping is
        // done, before setRootTag stores this binding on the root.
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
