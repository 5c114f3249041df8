/*
 * Binds CarCollectModels into item_collect rows: guidance price, series and model names, and a
 * picture loaded by Glide. The row also has a choose area or a click area, picked by the item's
 * isShow and click flags. The adapter also implements LoadMoreModule.
 */
package com.sytetec.llp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.model.bean.CarCollectModels;

import java.math.BigDecimal;
import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CarCollectModels, BaseViewHolder> implements LoadMoreModule {

    /**
     * These view fields are overwritten on each convert call, so they only point at the most
     * recently bound row.
     */
    View mViewChoose;
    ImageView mImgClick;
    View mViewClick;
    Context mContext;

    public CollectAdapter( List<CarCollectModels> data,Context context) {
        super(R.layout.item_collect, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarCollectModels item) {

        BigDecimal bigDecimal = new BigDecimal(10000);

       TextView mTextValuePrice=helper.getView(R.id.txt_value_price);
        // The price is joined after the label as raw text; a null value shows as the text "null".
        mTextValuePrice.setText("市场指导价："+item.cmGuidancePrice);

       mViewChoose = helper.getView(R.id.view_choose);
       mImgClick =helper.getView(R.id.img_click);
       mViewClick =helper.getView(R.id.view_click);

        helper.setText(R.id.txt_car_name,item.csName);
        helper.setText(R.id.txt_brand_name,item.cmName);
        // Glide is tied to the context passed to the constructor. The placeholder shows until the
        // image loads.
        Glide.with(mContext).load(item.img)
                .placeholder(R.mipmap.item_error)
                .into((ImageView)helper.getView(R.id.img_circle_car));
        // When isShow is set, the choose area replaces the click area and the hook icon shows
        // whether click is set. Both branches set both visibilities so a recycled row does not
        // keep the last row's state.
        if (item.isShow) {
            mViewChoose.setVisibility(View.VISIBLE);
            mViewClick.setVisibility(View.GONE);
            if (item.click) {
                mImgClick.setImageResource(R.mipmap.collect_circle_ico_hook);
            } else {
                mImgClick.setImageResource(R.mipmap.collect_circle_ico_none);
            }
        } else {
            mViewChoose.setVisibility(View.GONE);
            mViewClick.setVisibility(View.VISIBLE);
        }
    }





}
