/*
 * Lays out the home screen's navigation entries so that four fit across the screen, and sets each
 * entry's label and icon from the bean. The icon is picked from the item's numeric type; any type
 * other than 1 to 4 keeps whatever icon the recycled view already had.
 */
package com.sytetec.llp.home.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.home.bean.HomeNavigationBean;

import app.databinding.AbstractItemCardBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class HomeNavigationAdapter extends BaseQuickAdapter<HomeNavigationBean, BaseDataBindingHolder<AbstractItemCardBinding>> {

    public HomeNavigationAdapter(List<HomeNavigationBean> data) {
        super(R.layout.layout_home_navigation_item, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AbstractItemCardBinding> holder, HomeNavigationBean item) {

        ViewGroup.LayoutParams item_layoutParams = holder.getDataBinding().layoutRoot.getLayoutParams();
        // Takes 28dp off the screen width and splits the rest four ways. On a 1080 px screen at
        // density 3, 28dp is 84 px, so each item gets (1080 - 84) / 4 = 249 px.
        item_layoutParams.width =(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28)) / 4;
        holder.getDataBinding().layoutRoot.setLayoutParams(item_layoutParams);

        // Adding "" turns a null name into the text "null" rather than throwing.
        holder.getDataBinding().tvText.setText(item.getName()+"");
        if(item.getType()==1){
            holder.getDataBinding().ivIcon.setBackgroundResource(R.mipmap.carme);
        }else  if(item.getType()==2){
            holder.getDataBinding().ivIcon.setBackgroundResource(R.mipmap.application);
        } else  if(item.getType()==3){
            holder.getDataBinding().ivIcon.setBackgroundResource(R.mipmap.user_cn);
        }else  if(item.getType()==4){
            holder.getDataBinding().ivIcon.setBackgroundResource(R.mipmap.active);
        }
    }
}
