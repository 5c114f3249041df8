/*
 * Binds order numbers to rows of the car-inquiry layout, each item being the order number string
 * itself.
 */
package com.sytetec.llp.adapterSpecial.billaddpter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.sytetec.llp.R;

public class OrderInquiryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderInquiryAdapter() {
        super(R.layout.item_car_inquiry);
    }

    @Override
    protected void convert(BaseViewHolder helper, String orderNo) {

        SuperTextView superBt = helper.getView(R.id.shop_bt_shopphone);


        // A non-empty order number enables the theme-colored button and registers its child click;
        // an empty or null one shows -- and a disabled gray button, set explicitly because rows
        // are recycled.
        if (!TextUtils.isEmpty(orderNo)) {
            helper.setText(R.id.tv_car_num, "订单号: " + orderNo);
            superBt.setSolidColor(ContextCompat.getColor(getContext(), R.color.theme_bg));
            superBt.setEnabled(true);
            helper.addOnClickListener(R.id.shop_bt_shopphone);
        } else {
            helper.setText(R.id.tv_car_num, "订单号: --");
            superBt.setSolidColor(ContextCompat.getColor(getContext(), R.color.gray_sev));
            superBt.setEnabled(false);
        }
    }
}
