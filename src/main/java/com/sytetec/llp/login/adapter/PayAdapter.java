/*
 * Lists repayment schedule entries as a label and an amount, using a term suffix that the caller
 * supplies once for all rows.
 */
package com.sytetec.llp.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.RepaymentPlanBean;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<RepaymentPlanBean.SchedulesBean, BaseViewHolder> {

    private String term;

    public PayAdapter(List<RepaymentPlanBean.SchedulesBean> list, String term) {
        super(R.layout.pay_item, list);
        this.term = term;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaymentPlanBean.SchedulesBean item) {
        // Term 3 with suffix "期" and description X gives "3期-X".
        helper.setText(R.id.business_type_tv, item.getTerm() + term + "-" + item.getComptDesc());

        // The amount is shown as given, sign included.
        helper.setText(R.id.money_tv, "¥" + item.getAmt());

    }
}
