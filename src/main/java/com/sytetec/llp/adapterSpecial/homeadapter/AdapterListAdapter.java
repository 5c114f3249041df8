/*
 * Binds HomeBottomListBean.ListBean items to rows. Each row shows an image loaded by Glide with a
 * placeholder, a title joining three name fields with single spaces, and an amount line. The
 * constructor takes only the layout, so the items are supplied through the base adapter later.
 */
package com.sytetec.llp.adapterSpecial.homeadapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.HomeBottomListBean;
import com.sytetec.llp.utils.ClickUtils2;

public class AdapterListAdapter extends BaseQuickAdapter<HomeBottomListBean.ListBean, BaseViewHolder> {

    public AdapterListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBottomListBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.image);
        Glide.with(getContext()).load(item.getImg())
                .placeholder(2131624000)
                .into(imageView);
        helper.setText(R.id.tv_car_name, item.getCbName() + " " + item.getCsName() + " " + item.getCmName());

        if (ObjectUtils.isNotEmpty(item.getBaseTermAmt())) {

            try {
                // Parses the amount for ClickUtils2.formatAmount. A non-numeric value such as
                // "n/a" throws, and the catch then shows it raw as "月金 n/a元".
                Double db = Double.parseDouble(item.getBaseTermAmt());
                String str = ClickUtils2.formatAmount(db);
                helper.setText(R.id.tv_car_detail, "月金 " + str + "元");
            } catch (Exception e) {
                helper.setText(R.id.tv_car_detail, "月金 " + item.getBaseTermAmt() + "元");
            }

        } else {
            // Clears the text so a recycled row drops another item's amount.
            helper.setText(R.id.tv_car_detail, "");
        }
    }
}
