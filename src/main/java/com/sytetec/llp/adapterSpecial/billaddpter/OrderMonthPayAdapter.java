/*
 * Binds each order payment item to a row of the item_car_month_pay layout also used for car bills:
 * name, amount, check icon and optional due date.
 */
package com.sytetec.llp.adapterSpecial.billaddpter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.OrderPayBean;

/**
 * 月还款
 */
public class OrderMonthPayAdapter extends BaseQuickAdapter<OrderPayBean, BaseViewHolder> {

    public OrderMonthPayAdapter() {
        super(R.layout.item_car_month_pay);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPayBean item) {

        helper.setText(R.id.tv_name, item.getBalComptIDStr());

        try {
            // Here the amount is numeric, so its absolute value is shown directly, e.g. -120.0 as
            // ¥120.0; the catch falls back to the raw value.
            helper.setText(R.id.tv_money, "¥" + Math.abs(item.getAmt()));
        } catch (Exception e) {
            helper.setText(R.id.tv_money, "¥" + item.getAmt());
        }

        ImageView iv_check = helper.getView(R.id.iv_check);
        if (item.isCheck()) {
            Glide.with(getContext()).load(R.drawable.bill_choosen).into(iv_check);
        } else {
            Glide.with(getContext()).load(R.mipmap.select).into(iv_check);
        }

        // An empty due date toggles the date line off; otherwise it is shown with a
        // last-repayment-day prefix.
        if(StringUtils.isEmpty(item.getDueDate())){
            helper.setGone(R.id.tv_date,false);
        }else {
            helper.setGone(R.id.tv_date,true);
            helper.setText(R.id.tv_date,"最后还款日："+item.getDueDate());
        }

    }


}
