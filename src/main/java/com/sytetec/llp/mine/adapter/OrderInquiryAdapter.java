/*
 * Lists order numbers as plain strings, one row each with a pay button. A non-empty number gets a
 * red, enabled button. An empty or null one shows "--" with a gray, disabled button.
 */
package com.sytetec.llp.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.sytetec.llp.R;

import compat.ColorResolver;

public class OrderInquiryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderInquiryAdapter() {
        super(R.layout.order_item_order_inquiry);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        final SuperTextView textView = holder.getView(R.id.tv_btn_pay);
        if (!TextUtils.isEmpty(s)) {
            holder.setText(R.id.tv_carNo, "订单号: " + s);
            textView.F(ColorResolver.getColor(getContext(), R.color.red_color));
            textView.setEnabled(true);

        } else {
            holder.setText(R.id.tv_carNo, "订单号: --");
            textView.F(ColorResolver.getColor(getContext(), R.color.gray_text));
            // Setting enabled in both branches keeps a recycled row from carrying over an earlier
            // row's button state.
            textView.setEnabled(false);
        }
    }
}
