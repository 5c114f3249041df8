/*
 * Builds a ChoseRentCarBinding from an inflated row. mapBindings walks the view tree once and
 * fills a five-slot array, where slot 0 is the root and slots 1–4 follow the id table. The private
 * constructor then casts those slots into the typed fields. The layout has no variables, so the
 * rebind cycle only tracks a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/item_car_rent_car_with_price_0 (and the layouts sharing it): root slot 0 plus the 4 ids below.
 */
public class ChoseRentCarBindingImpl extends ChoseRentCarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's number is its slot in the mapBindings array and its position in the constructor's
     * casts. The array size 5 is the largest number plus one, so adding a view means changing all
     * three together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.detail_text, 3);
        sViewsWithIds.put(R.id.price_text, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChoseRentCarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChoseRentCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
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
