/*
 * Shows paid bill orders through data binding: a title, the amount, the actual payment date and a
 * divider hidden under the last row. Items with amount type "4" get the instalment month in their
 * title. The type is read from each item rather than passed to the constructor.
 */
package com.sytetec.llp.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.mine.bean.BizBillOrder;

import databinding.OrderPayDetailBinding;

import java.util.List;

public class OrderPayDetailAdapter extends BaseQuickAdapter<BizBillOrder, BaseDataBindingHolder<OrderPayDetailBinding>> {
    public OrderPayDetailAdapter(List<BizBillOrder> data) {
        super(R.layout.order_pay_detail, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<OrderPayDetailBinding> holder, BizBillOrder item) {

        if("4".equals(item.getAtmType()))
            holder.getDataBinding().tvTitle.setText("第"+item.getInstalmentNum()+"个月"+item.getTxnDesc());
        else
            holder.getDataBinding().tvTitle.setText("" + item.getTxnDesc());

        holder.getDataBinding().tvAmount.setText("￥" + item.getAmt());

        // Only the first ten characters of a non-empty date are shown, so the string must be at
        // least ten characters long.
        if (!TextUtils.isEmpty(item.getDueDate()))
            holder.getDataBinding().tvDate.setText("实际支付日期：" + item.getDueDate().toString().substring(0, 10));

        // Visibility is set in both branches, hiding the divider only for the last item in the
        // data list.
        if (getItemPosition(item) == getData().size() - 1) {
            holder.getDataBinding().vLine.setVisibility(View.INVISIBLE);
        } else {
            holder.getDataBinding().vLine.setVisibility(View.VISIBLE);
        }

    }

}
