/*
 * Wraps an inflated order-query row. mapBindings fills a five-slot array: slot 0 holds the root
 * LinearLayout, and slots 1 to 4 hold the views with ids text_two, text_four, text_five and
 * text_six. The private constructor passes them to the base class. The dirty flag is the only
 * mutable state: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

import app.databinding.BaseCountItemBinding;

/**
 * Binds layout/base_count_item_0 (an order query row): root slot 0 plus the 4 ids below; the
 * layout has none of the count views.
 */
public class BaseCountItemBindingImpl extends BaseCountItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_two, 1);
        sViewsWithIds.put(R.id.text_four, 2);
        sViewsWithIds.put(R.id.text_five, 3);
        sViewsWithIds.put(R.id.text_six, 4);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BaseCountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseCountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine view arguments ahead of the four mapped ones are given null, so only text_two,
        // text_four, text_five and the text_six LinearLayout are real views. The order of these
        // arguments must match the base constructor's parameter order, or a cast or assignment
        // goes to the wrong field.
        super(bindingComponent, root, 0
            , null, null, null, null, null, null, null, null, null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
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
