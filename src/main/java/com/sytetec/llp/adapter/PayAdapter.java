/*
 * Lists repayment schedule entries in item_carpay rows. Each row shows the term number, a
 * caller-supplied suffix and a component description, with the amount after a yuan sign.
 */
package com.sytetec.llp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.RepaymentPlanBean;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<RepaymentPlanBean.SchedulesBean, BaseViewHolder> {
    /**
     * A suffix supplied by the caller and placed after each schedule's term number.
     */
    private String term;

    public PayAdapter( List<RepaymentPlanBean.SchedulesBean> data,String term) {
        super(R.layout.item_carpay, data);
        this.term=term;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaymentPlanBean.SchedulesBean item) {
        // For example, getTerm() 3, term "X" and description "Y" give the label "3X-Y".
        helper.setText(R.id.txt_account_name, item.getTerm() + term+"-"+item.getComptDesc());
        helper.setText(R.id.txt_account_balance, "¥"+item.getAmt());
    }

}
