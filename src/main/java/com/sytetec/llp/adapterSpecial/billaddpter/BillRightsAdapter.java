/*
 * Binds each rights-card entry to a row of item_bill_rights, showing its text, date and amount as
 * given. Implementing LoadMoreModule lets the hosting list page in more entries at its end.
 */
package com.sytetec.llp.adapterSpecial.billaddpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.RightBean;

/**
 * 账单权益卡
 */
public class BillRightsAdapter extends BaseQuickAdapter<RightBean, BaseViewHolder> implements LoadMoreModule {

    public BillRightsAdapter() {
        super(R.layout.item_bill_rights);
    }


    @Override
    protected void convert(BaseViewHolder helper, RightBean item) {
        helper.setText(R.id.tv_name, item.getEquityText());
        helper.setText(R.id.tv_date, item.getDate());
        helper.setText(R.id.tv_money, item.getEquityAmt());
    }
}
