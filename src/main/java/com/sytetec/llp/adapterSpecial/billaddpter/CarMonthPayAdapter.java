/*
 * Binds each payable bill item to a row of item_car_month_pay: name, amount, a checked or
 * unchecked icon from the item's check flag, and an optional due date.
 */
package com.sytetec.llp.adapterSpecial.billaddpter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CarPayBean;

/**
 * 月还款
 */
public class CarMonthPayAdapter extends BaseQuickAdapter<CarPayBean, BaseViewHolder> {

    public CarMonthPayAdapter() {
        super(R.layout.item_car_month_pay);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarPayBean item) {

        helper.setText(R.id.tv_name, item.getBalComptIDStr());
        try {
            // The amount string is parsed and shown without its sign, so -300.5 displays as
            // ¥300.5; if parsing fails, the catch shows the raw value instead.
            helper.setText(R.id.tv_money, "¥" + Math.abs(Double.parseDouble(item.getAmt())));
        } catch (Exception e) {
            helper.setText(R.id.tv_money, "¥" + item.getAmt());
        }

        ImageView iv_check = helper.getView(R.id.iv_check);
        if (item.isCheck()) {
            Glide.with(getContext()).load(R.drawable.bill_choosen).into(iv_check);
        } else {
            Glide.with(getContext()).load(R.mipmap.select).into(iv_check);
        }

        // The due-date line is toggled off when no date is present.
        if(StringUtils.isEmpty(item.getDueDate())){
            helper.setGone(R.id.tv_date,false);
        }else {
            helper.setGone(R.id.tv_date,true);
            helper.setText(R.id.tv_date,"最后还款日："+item.getDueDate());
        }

    }


}
