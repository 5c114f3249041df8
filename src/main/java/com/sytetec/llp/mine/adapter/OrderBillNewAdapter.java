/*
 * Renders the bill lines inside one order group: a title, a signed yen amount, a check icon for
 * the selection state, an optional last payment date and a divider. OrderQueryAllAdapter builds
 * one of these per group and passes the group's amount type. Type "4" prefixes each title with the
 * instalment month.
 */
package com.sytetec.llp.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.mine.bean.BizBillOrder;

import app.image.ImageLoader;

/**
 * Desc:账单明细
 */
public class OrderBillNewAdapter extends BaseQuickAdapter<BizBillOrder, BaseViewHolder> {

    /**
     * Amount type of the whole group, fixed at construction; only "4" changes how titles are
     * built.
     */
    private String atmType;

    public OrderBillNewAdapter(String atmType) {
        super(R.layout.bill_bill_item);
        this.atmType = atmType;
    }

    @Override
    protected void convert(BaseViewHolder holder, BizBillOrder item) {


        if ("4".equals(atmType))
            holder.setText(R.id.tv_bill_tile, "第" + item.getInstalmentNum() + "个月" + item.getTxnDesc());
        else
            holder.setText(R.id.tv_bill_tile, item.getTxnDesc());
        // A negative amount puts the minus sign before the currency symbol, so -30.5 shows as
        // -¥30.5.
        if (item.getAmt() >= 0)
            holder.setText(R.id.tv_bill_fee, "¥" + item.getAmt());
        else
            holder.setText(R.id.tv_bill_fee, "-¥" + Math.abs(item.getAmt()));


        ImageView view = holder.getView(R.id.itemCheck);

        // The icon is loaded on every bind so recycled rows follow the item's check flag.
        if (item.getCheck()) {
            ImageLoader.with(getContext()).load(R.drawable.ic_bill_check).into(view);
        } else {
            ImageLoader.with(getContext()).load(R.mipmap.ic_bill_uncheck).into(view);

        }

        if (ObjectUtils.isEmpty(item.getLastDueDate()))
            holder.setGone(R.id.tv_bill_describe, true);
        else {
            holder.setGone(R.id.tv_bill_describe, false);
            // The date must be at least ten characters long, since only its first ten are shown
            // and substring(0, 10) throws on a shorter string.
            holder.setText(R.id.tv_bill_describe, "最后支付日期：" + item.getLastDueDate().substring(0, 10));
        }


        // The divider is hidden only under the last item of the data list, and both branches set
        // visibility because holders are recycled.
        if (getItemPosition(item) == getData().size() - 1) {
            holder.getView(R.id.v_bill_line).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.v_bill_line).setVisibility(View.VISIBLE);
        }
    }
}
