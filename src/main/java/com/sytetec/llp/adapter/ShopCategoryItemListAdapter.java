/*
 * Binds a sectioned category list in which header and item rows both carry a ShopCategoryItem.
 * convertHead passes it to the header binding and mConvert to the item binding, each through
 * setItem.
 */
package com.sytetec.llp.adapter;

import androidx.lifecycle.LifecycleOwner;

import com.sytetec.llp.databinding.ShopCategoryHeadBinding;
import com.sytetec.llp.databinding.ShopCategoryItemBinding;
import com.sytetec.llp.model.beanSpecial.ShopCategoryItem;

public class ShopCategoryItemListAdapter extends BaseSectionDataBindingAdapter<ShopCategoryItem, ShopCategoryItemBinding, ShopCategoryHeadBinding> {

    /**
     * Takes separate layouts for item rows and section heads, plus the lifecycle owner for the
     * bindings.
     */
    public ShopCategoryItemListAdapter(int layoutResId, int sectionHeadResId, LifecycleOwner lifecycleOwner) {
        super(layoutResId, sectionHeadResId, lifecycleOwner);
    }

    @Override
    protected void convertHead(DataBindingViewHolder<ShopCategoryHeadBinding> helper, ShopCategoryItem item) {
        helper.dataBinding.setItem(item);
    }

    @Override
    protected void mConvert(DataBindingViewHolder<ShopCategoryItemBinding> helper, ShopCategoryItem item) {
        helper.dataBinding.setItem(item);
    }
}
