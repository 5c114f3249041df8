/*
 * Binds each repayment schedule entry to a row of item_repayment with term number, total terms,
 * component description, date, amount as given, settlement status and overdue marker. The total
 * term count is set together with the data through setTerm.
 */
package com.sytetec.llp.adapterSpecial.billaddpter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.RepaymentPlanBean;

import java.util.List;

/**
 * 还款计划
 */

public class RepaymentPlanAdapter extends BaseQuickAdapter<RepaymentPlanBean.SchedulesBean, BaseViewHolder> {

    private int toTalTerm;

    public RepaymentPlanAdapter() {
        super(R.layout.item_repayment);
    }

    /**
     * With no positive total the count of loaded entries is used, e.g. 24 entries give /24期.
     */
    private String getTermStr(){
        if (toTalTerm>0){
            return "/"+toTalTerm+"期";
        }else {
            return "/"+getData().size()+"期";
        }
    }

    public void setTerm(int toTalTerm,List<RepaymentPlanBean.SchedulesBean> data) {
        this.toTalTerm = toTalTerm;
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaymentPlanBean.SchedulesBean item) {
        helper.setText(R.id.tv_time, String.valueOf(item.getTerm()));
        helper.setText(R.id.tv_xT, getTermStr());
        helper.setText(R.id.tv_form_money,  "-" + item.getComptDesc());
        helper.setText(R.id.tv_date, item.getDate());
        helper.setText(R.id.tv_money, "¥" + item.getAmt());
        // Status 0 means waiting for repayment in the theme color; any other value is shown as
        // settled in gray.
        helper.setText(R.id.tv_Alreadyaudited, item.getStatus() == 0 ? "待还款" : "已结清");
        helper.setTextColor(R.id.tv_Alreadyaudited, ContextCompat.getColor(getContext(), item.getStatus() == 0 ? R.color.theme_bg : R.color.gray_seven));
        if(item.getIsOverDue()==0){
            helper.setGone(R.id.tv_overdue,true);
        }else {
            helper.setGone(R.id.tv_overdue,false);
        }
    }


}
