package com.sytetec.llp.adapterSpecial.homeadapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.HomeHotBean;

/**
 * 精选品牌
 */
public class HotBrandAdapter extends BaseQuickAdapter<HomeHotBean.HotBean, BaseViewHolder> {


    public HotBrandAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHotBean.HotBean item) {
        // The image is loaded only when ObjectUtils.isNotEmpty accepts the path. Otherwise the ImageView is not
        // touched and keeps what it last displayed.
        if (ObjectUtils.isNotEmpty(item.getBrandImage())) {
            ImageView imageView = helper.getView(R.id.item_home_hot_image);
            Glide.with(getContext())
                    .load(item.getBrandImage())
                    .into(imageView);
        }
        helper.setText(R.id.item_home_hot_name, item.getBrandName());
        // Taps on the whole item background reach the adapter's child click listener.
        helper.addOnClickListener(R.id.item_home_hot_bg);
    }


}
