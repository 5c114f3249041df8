/*
 * Renders each payable coupon in a layout chosen by the caller. A row shows a formatted amount
 * whose text size depends on its magnitude, the remark, the validity text and a go button.
 * Availability sets the button's visibility and the backgrounds, and the button is registered for
 * child clicks so the host handles the tap.
 */
package com.sytetec.llp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CouponBean;
import com.sytetec.llp.utils.ClickUtils2;

import java.util.List;

public class PersonPayCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    /**
     * The layout must contain text_price, linear_info, text_go, text_name and text_time, since
     * convert looks them all up.
     */
    public PersonPayCouponAdapter(int layoutResId, List<CouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean item) {
        TextView textView = holder.getView(R.id.text_price);
        LinearLayout linearLayout = holder.getView(R.id.linear_info);
        Button text_go = holder.getView(R.id.text_go);
        holder.addOnClickListener(R.id.text_go);
        holder.setText(R.id.text_price, ClickUtils2.formatMoney(item.dcAmount));
        holder.setText(R.id.text_name, item.dcRemark);
        // Example: an amount of 12000 gets 24sp text, and 800 gets 30sp.
        if (item.dcAmount >= 10000) {
            textView.setTextSize(24);
        } else {
            textView.setTextSize(30);
        }
        // Only available == 1 shows the go button with the coupon_bg_a card; any other value hides
        // it and uses coupon_bg_b.
        if (item.available == 1){
            text_go.setVisibility(View.VISIBLE);
            linearLayout.setBackgroundResource(R.drawable.coupon_bg_a);
            text_go.setBackgroundResource(R.drawable.add_carinfo);
        }else{
            text_go.setVisibility(View.GONE);
            linearLayout.setBackgroundResource(R.drawable.coupon_bg_b);
            text_go.setBackgroundResource(R.drawable.addcar_circle);
        }
        holder.setText(R.id.text_time, "有效期：" + item.dcTime);
    }

}
