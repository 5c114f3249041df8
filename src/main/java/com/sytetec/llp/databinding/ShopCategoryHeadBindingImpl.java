/*
 * Writes a ShopCategoryItem's header text into the section head's TextView. setItem stores the
 * item, sets dirty bit 0 under the lock and requests a rebind. executeBindings reads and clears
 * the flags and, if either bit 0 or bit 1 is set and the item is not null, copies header into the
 * view. header is read as a plain field, so changing it later shows nothing until setItem or
 * invalidateAll runs again.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/item_shop_category_head_0: root slot 0 plus the 1 ids below; shows the item's fields.
 */
public class ShopCategoryHeadBindingImpl extends ShopCategoryHeadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_shop_category_head, 1);
    }
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShopCategoryHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShopCategoryHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Bit 1 marks a full invalidation and stays separate from the item bit 0; the mask
                // 0x3 in executeBindings accepts either one.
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
    public void setItem(com.sytetec.llp.model.beanSpecial.ShopCategoryItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        com.sytetec.llp.model.beanSpecial.ShopCategoryItem item = mItem;
        // A null item leaves the previous header text in place. Otherwise header is set as is, so
        // a null header is handed straight to setText.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            mboundView1.setText(item.header);
        }
    }
}
