/*
 * Binds HomeTopBean.TopList items into a strip where each of the first three positions gets its
 * own background and text colour. For entries marked as default, the adapter only calls setGone on
 * tv_default and skips the name, colours and image. Every row, default or not, registers one click
 * target.
 */
package com.sytetec.llp.adapterSpecial.homeadapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.HomeTopBean;

import java.util.List;

/**
 * 大牌云集
 */
public class HomeTopThreeAdapter extends BaseQuickAdapter<HomeTopBean.TopList, BaseViewHolder> {


    public HomeTopThreeAdapter(int layoutResId, List<HomeTopBean.TopList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopBean.TopList data) {
        // Uses the adapter position, so the styling follows the item's index in the data.
        int position = helper.getAdapterPosition();

        // Passes true to setGone for default entries and false otherwise. Only non-default entries
        // get text, colours and an image.
        if (data.isDefault()) {
            helper.setGone(R.id.tv_default, true);
        } else {
            helper.setGone(R.id.tv_default, false);
            helper.setText(R.id.tv_car_name, data.getCbName());
            helper.setText(R.id.tv_eng, data.getAbbreviation());
            // Positions 0, 1 and 2 each pair one background with one colour for both text views.
            // Position 3 or higher matches no case and keeps the styling the layout or the
            // recycled view already had.
            switch (position) {
                case 0:
                    helper.setBackgroundRes(R.id.image_bg, 2131624096);
                    helper.setTextColor(R.id.tv_car_name, androidx.core.content.ContextCompat.getColor(getContext(), 2131100033));
                    helper.setTextColor(R.id.tv_eng, androidx.core.content.ContextCompat.getColor(getContext(), 2131100033));
                    break;
                case 1:
                    helper.setBackgroundRes(R.id.image_bg, 2131624097);
                    helper.setTextColor(R.id.tv_car_name, androidx.core.content.ContextCompat.getColor(getContext(), 2131099823));
                    helper.setTextColor(R.id.tv_eng, androidx.core.content.ContextCompat.getColor(getContext(), 2131099823));
                    break;
                case 2:
                    helper.setBackgroundRes(R.id.image_bg, 2131624098);
                    helper.setTextColor(R.id.tv_car_name, androidx.core.content.ContextCompat.getColor(getContext(), 2131099824));
                    helper.setTextColor(R.id.tv_eng, androidx.core.content.ContextCompat.getColor(getContext(), 2131099824));
                    break;
            }
            ImageView imageView = helper.getView(R.id.image);
            Glide.with(getContext()).load(data.getImg()).placeholder(2131624008).into(imageView);

        }
        // Registered for default and non-default rows alike.
        helper.addOnClickListener(2131296573);
    }


}
