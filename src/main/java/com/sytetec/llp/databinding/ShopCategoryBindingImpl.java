/*
 * Shows a shop category's name in one TextView and styles the text by whether the category is
 * selected. setItem stores the item and sets dirty bit 0; when a lifecycle owner is present, it
 * also observes the item's LiveData, and each change sets bit 0 again. executeBindings takes a
 * snapshot of the flags and clears them under the lock. If bit 0 or the invalidate-all bit 1 was
 * set and the item is not null, it writes the text, the selected state and the text color.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/item_shop_list_category_0: root slot 0 plus the 1 ids below; shows the item's fields.
 */
public class ShopCategoryBindingImpl extends ShopCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_shop_category_name, 1);
    }
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShopCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShopCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for rebind everything and bit 0 for a changed item. executeBindings
                // tests both with the mask 0x3, so 0x2 & 0x3 = 2 still triggers a full redraw.
                mDirtyFlags = 0x2L;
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
    public void setItem(com.sytetec.llp.model.beanSpecial.ShopCategory item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // name and isSelected are LiveData: a change rebinds the row while its owner lives
        if (item != null && getLifecycleOwner() != null) {
            item.name.observe(getLifecycleOwner(), v -> { synchronized(this) { mDirtyFlags |= 0x1L; } requestRebind(); });
            item.isSelected.observe(getLifecycleOwner(), v -> { synchronized(this) { mDirtyFlags |= 0x1L; } requestRebind(); });
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.sytetec.llp.model.beanSpecial.ShopCategory item = mItem;
        // With a null item nothing is written, so the row keeps whatever text and color the
        // previous item left on it.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            mboundView1.setText(item.name.getValue());
            // Boolean.TRUE.equals counts a null value as not selected, which avoids the
            // NullPointerException that unboxing a null Boolean would throw. The color chosen then
            // follows the same flag as setSelected.
            boolean selected = Boolean.TRUE.equals(item.isSelected.getValue());
            mboundView1.setSelected(selected);
            mboundView1.setTextColor(selected ? 0xFF3377FF : 0xFF333333);
        }
    }
}
