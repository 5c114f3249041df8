/*
 * Binds HomeIconBean items to icon buttons with a title, an image loaded by Glide and an optional
 * corner marker. A flag switches the title colour for every row. setTextColor changes that flag
 * and forces a full rebind, and convert reads the flag on each bind. Taps on the item_bg view are
 * reported as child clicks.
 */
package com.sytetec.llp.adapterSpecial.homeadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.HomeIconBean;

import java.util.List;

public class HomeButtonsAdapter extends BaseQuickAdapter<HomeIconBean, BaseViewHolder> {
   /**
    * Chooses between the two title colours. It is false by default, so rows start with the colour
    * of the else branch.
    */
   private boolean isLight;

    public HomeButtonsAdapter(int item_home_buttons, List<HomeIconBean> buttonsBeans) {
        super(item_home_buttons, buttonsBeans);
    }

    /**
     * Stores the flag and then calls notifyDataSetChanged, because already bound rows only pick up
     * the new colour when convert runs again.
     */
    public void setTextColor(boolean isLight) {
        this.isLight = isLight;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIconBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getIconTitle());
        // Both branches set a colour, so a recycled row never keeps the colour it was last given.
        if (isLight) {
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(),2131099703));
        } else {
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(),com.lkl.pay.R.color.white));
        }
        ImageView imageView = helper.getView(R.id.iv_image);
        Glide.with(getContext()).load(item.getIconImgPath())
                .placeholder(2131624009)
                .into(imageView);
        ImageView mark = helper.getView(R.id.img_mark);
        // The corner marker is shown and loaded only when ObjectUtils.isNotEmpty accepts the marker path. Otherwise
        // it is set to GONE so a recycled row drops an old marker.
        if (ObjectUtils.isNotEmpty(item.getIconCornerMarker())) {
            mark.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getIconCornerMarker()).into(mark);
        } else {
            mark.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.item_bg);
    }
}
