/*
 * Binds shop categories through data binding and keeps one selected by switching each category's
 * observable isSelected flag.
 */
package com.sytetec.llp.adapter;

import androidx.lifecycle.LifecycleOwner;

import com.sytetec.llp.databinding.ShopCategoryBinding;
import com.sytetec.llp.model.beanSpecial.ShopCategory;

public class ShopCategoryListAdapter extends BaseQuickDataBindingAdapter<ShopCategory, ShopCategoryBinding> {
    private ShopCategory preCategory;


    public ShopCategoryListAdapter(int layoutResId, LifecycleOwner lifecycleOwner) {
        super(layoutResId, lifecycleOwner);
    }

    /**
     * Clears the previous category, then marks the one at position; selecting the same position
     * again still leaves it selected. position must index the current data.
     */
    public void select(int position) {
        if (preCategory != null) {
            preCategory.isSelected.setValue(false);
        }
        ShopCategory category = getData().get(position);
        category.isSelected.setValue(true);
        preCategory = category;
    }

    @Override
    protected void mConvert(DataBindingViewHolder<ShopCategoryBinding> helper, ShopCategory item) {
        helper.dataBinding.setItem(item);
    }
}
