/*
 * Shows one car-model image per row by loading each item's file URL into the row's image view with
 * the app's ImageLoader; the list is fixed when the adapter is built.
 */
package com.sytetec.llp.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.home.bean.CmsCarModelImg;

import databinding.ItemCarPicBinding;

import java.util.List;

import app.image.ImageLoader;

public class CarPicAdapter extends BaseQuickAdapter<CmsCarModelImg,BaseDataBindingHolder<ItemCarPicBinding>> {

    public CarPicAdapter(List<CmsCarModelImg> data) {
        super(R.layout.layout_car_pic_item, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCarPicBinding> holder, CmsCarModelImg item) {
        // getContext() is the adapter's context, so the load is tied to the screen that hosts the
        // list.
        ImageLoader.with(getContext())
                .load(item.getFileUrl())
                .into(holder.getDataBinding().ivPic);
    }
}
