/*
 * Binds monthly payment entries into the bill_bill_item layout that OrderBillNewAdapter also uses.
 * Each row shows a component label, the amount without its sign, a check icon for the selection
 * state and an optional due date.
 */
package com.sytetec.llp.mine.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.OrderPayBean;

import app.image.ImageLoader;

public class OrderMonthPayAdapter extends BaseQuickAdapter<OrderPayBean, BaseViewHolder> {

    public OrderMonthPayAdapter() {
        super(R.layout.bill_bill_item);

    }

    @Override
    protected void convert(BaseViewHolder holder, OrderPayBean item) {
        holder.setText(R.id.tv_bill_tile, item.getBalComptIDStr());

        // The amount is shown as its absolute value, so -200.0 shows as ¥200.0; if that step
        // throws, the raw amount is shown instead.
        try {
            holder.setText(R.id.tv_bill_fee, "¥" + Math.abs(item.getAmt()));
        } catch (Exception e) {
            holder.setText(R.id.tv_bill_fee, "¥" + item.getAmt());
        }

        ImageView view = holder.getView(R.id.itemCheck);
        // The icon is set on every bind so recycled rows follow isCheck.
        if (item.isCheck()) {
            ImageLoader.with(getContext()).load(R.drawable.ic_bill_check).into(view);
        } else {
            ImageLoader.with(getContext()).load(R.mipmap.ic_bill_uncheck).into(view);

        }


        // The due-date line is hidden when ObjectUtils.isEmpty holds for the date. The date is shown untrimmed.
        if (ObjectUtils.isEmpty(item.getDueDate())) {
            holder.setGone(R.id.tv_bill_describe, true);

        } else {
            holder.setGone(R.id.tv_bill_describe, false);
            holder.setText(R.id.tv_bill_describe, "最后还款日：" + item.getDueDate());
        }


    }
}
