/*
 * Binds filter items to their data binding layout, with each row view inflated on its parent by
 * the list library's getItemView helper.
 */
package com.sytetec.llp.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.util.AdapterUtilsKt;

import com.sytetec.llp.databinding.ShopFilterItemBinding;
import com.sytetec.llp.net.netOld.bean.FilterItem;

public class ShopFilterAdapter extends BaseQuickDataBindingAdapter<FilterItem, ShopFilterItemBinding> {
    public ShopFilterAdapter(int layoutResId, LifecycleOwner lifecycleOwner) {
        super(layoutResId, lifecycleOwner);
    }

    /**
     * Inflates layoutResId against parent through AdapterUtilsKt.getItemView, the list library's
     * item view helper.
     */
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return AdapterUtilsKt.getItemView(parent, layoutResId);
    }

    @Override
    protected void mConvert(DataBindingViewHolder<ShopFilterItemBinding> helper, FilterItem item) {
        helper.dataBinding.setItem(item);
    }
}
