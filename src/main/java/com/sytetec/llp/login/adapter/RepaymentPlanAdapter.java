/*
 * Lists the installments of a repayment plan, one SchedulesBean per row, with the term number, a
 * "/N期" total, description, date, amount, a pending or settled status and an overdue marker.
 * setTerm stores the total term count and swaps in the data together, and convert reads that count
 * on every bind.
 */
package com.sytetec.llp.login.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.RepaymentPlanBean;

import java.util.List;

public class RepaymentPlanAdapter extends BaseQuickAdapter<RepaymentPlanBean.SchedulesBean, BaseViewHolder> {
    private int toTalTerm;

    public RepaymentPlanAdapter() {
        super(2131492984);
    }

    private String getTermStr() {
        // Falls back to the current list size when no positive total was given. For example,
        // toTalTerm 12 gives "/12期", while 0 with 6 rows gives "/6期".
        return toTalTerm > 0 ? "/" + toTalTerm + "期" : "/" + getData().size() + "期";
    }

    public void setTerm(int totalTerm, List<RepaymentPlanBean.SchedulesBean> data) {
        toTalTerm = totalTerm;
        // The total is assigned before setNewData, so rows bound for the new data already see the
        // new count.
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaymentPlanBean.SchedulesBean item) {
        helper.setText(R.id.tv_repay_term, String.valueOf(item.getTerm()));
        helper.setText(R.id.tv_repay_term_total, getTermStr());
        helper.setText(R.id.tv_repay_desc, "-"+item.getComptDesc());
        helper.setText(R.id.tv_repay_date, item.getDate());
        helper.setText(R.id.tv_plan_money, "¥" + item.getAmt());
        //为还款  已还款
        if (item.getStatus() == 0) {
            //待还
            helper.setText(R.id.tv_repay_plan_status, "待还款");
            // Only status 0 reaches this pending branch, and every other value is shown as
            // settled.
            helper.setTextColor(R.id.tv_repay_plan_status, ContextCompat.getColor(
                    getContext(), 2131099709));
        } else {
            //已还
            helper.setText(R.id.tv_repay_plan_status, "已结清");
            helper.setTextColor(R.id.tv_repay_plan_status, ContextCompat.getColor(
                    getContext(), 2131100065));

        }

        // isOverDue 0 removes the overdue label from the layout with setGone, and any nonzero
        // value shows it.
        if (item.getIsOverDue() == 0) {
            helper.setGone(R.id.tv_repay_is_overdue, true);
        } else {
            helper.setGone(R.id.tv_repay_is_overdue, false);
        }
    }
}
