/*
 * Lists bill orders to be paid, one row each with the transaction description and the amount after
 * a yen sign. The amount is shown as returned, with no sign handling or rounding.
 */
package com.sytetec.llp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.mine.bean.BizBillOrder;

import java.util.List;

public class OrderPayAdapter extends BaseQuickAdapter<BizBillOrder, BaseViewHolder> {
    public OrderPayAdapter(List<BizBillOrder> data) {
        super(R.layout.order_pay_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BizBillOrder item) {
        holder.setText(R.id.tv_pay_desc, item.getTxnDesc());
        holder.setText(R.id.tv_bill_fee, "¥" + item.getAmt());


    }
}
