/*
 * Shows one payment option per row, loading the item's image into the icon view and putting its
 * pay name beside it.
 */
package com.sytetec.llp.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.PayWayNewBean;

import databinding.ItemPayWayBinding;

import java.util.List;

import app.image.ImageLoader;

public class PayWayNewAdapter extends BaseQuickAdapter<PayWayNewBean,BaseDataBindingHolder<ItemPayWayBinding>> {

    public PayWayNewAdapter(List<PayWayNewBean> data) {
        super(R.layout.layout_pay_way_new, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPayWayBinding> holder, PayWayNewBean item) {

        ImageLoader.with(getContext())
                .load(item.getImage())
                .into( holder.getDataBinding().ivIcon);

        // Concatenating with "" means a null pay name shows as "null" rather than throwing.
        holder.getDataBinding().tvName.setText(item.getPayName()+"");
    }
}
