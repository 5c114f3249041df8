/*
 * Binds each repayment schedule entry to a row of item_month_pay with its term number, total term
 * count, component description, date, unsigned amount, overdue marker and check icon. The total
 * term count shared by all rows comes from setTerm.
 */
package com.sytetec.llp.adapterSpecial.billaddpter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.RepaymentPlanBean;

import java.util.List;

/**
 * 月还款
 */
public class MonthPayAdapter extends BaseQuickAdapter<RepaymentPlanBean.SchedulesBean, BaseViewHolder> {

    private int toTalTerm;

    public MonthPayAdapter() {
        super(R.layout.item_month_pay);
    }

    /**
     * Falls back to the number of loaded entries when no positive total is set: total 36 gives
     * /36期, total 0 with 12 entries gives /12期.
     */
    public String getTermStr(){
        if (toTalTerm>0){
            return "/"+toTalTerm+"期";
        }else {
            return "/"+getData().size()+"期";
        }
    }

    public void setTerm(int toTalTerm, List<RepaymentPlanBean.SchedulesBean> data) {
        // The total is stored before setNewData because replacing the data rebinds rows, and each
        // bind reads the total.
        this.toTalTerm = toTalTerm;
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaymentPlanBean.SchedulesBean item) {
        helper.setText(R.id.tv_time, String.valueOf(item.getTerm()));

        helper.setText(R.id.tv_xT, getTermStr());
        helper.setText(R.id.tv_form_money, "-" + item.getComptDesc());
        helper.setText(R.id.tv_date, item.getDate());
        try {
            // Shown without sign, so -80 parses and displays as ¥80.0; unparseable text falls back
            // to the raw value.
            helper.setText(R.id.tv_money, "¥" + Math.abs(Double.parseDouble(item.getAmt())));
        } catch (Exception e) {
            helper.setText(R.id.tv_money, "¥" + item.getAmt());
        }

        if(item.getIsOverDue()==0){
            helper.setGone(R.id.tv_overdue,true);
        }else {
            helper.setGone(R.id.tv_overdue,false);
        }

        ImageView iv_check = helper.getView(R.id.iv_check);
        if (item.isCheck()) {
            Glide.with(getContext()).load(R.drawable.bill_choosen).into(iv_check);
        } else {
            Glide.with(getContext()).load(R.mipmap.select).into(iv_check);
        }
    }


}
