/*
 * Locates the goods row's image and three text views, hands the image up to the public field and
 * keeps the texts in step with a ShopSearchItem. setItem and invalidateAll set dirty bits (0x1 for
 * a new item, 0x2 for a full invalidate) and request a rebind. executeBindings takes and clears
 * those bits under the lock and, when either bit is set, writes the content, buy number and price.
 * The image itself is never written here.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/item_shop_list_item_0: root slot 0 plus the 4 ids below; shows the item's fields.
 */
public class ShopSearchItemBindingImpl extends ShopSearchItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These are slots 1 to 4 of the bindings array. Changing a number here means changing the
        // matching cast in the private constructor.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.tv_shop_item_content, 2);
        sViewsWithIds.put(R.id.tv_shop_item_buy_number, 3);
        sViewsWithIds.put(R.id.tv_shop_item_price, 4);
    }
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShopSearchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers root slot 0 plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShopSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
        );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit, so the first pass fills all three texts as soon as an item is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setItem(com.sytetec.llp.model.beanSpecial.ShopSearchItem item) {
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
            // Clearing inside the lock means a later setItem schedules a new pass rather than
            // having its bit wiped.
            mDirtyFlags = 0L;
        }
        com.sytetec.llp.model.beanSpecial.ShopSearchItem item = mItem;
        // All three texts change together. With a null item they keep their earlier values, even
        // when both bits are set.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            mboundView2.setText(item.content);
            mboundView3.setText(item.buyNumber);
            mboundView4.setText(item.price);
        }
    }
}
