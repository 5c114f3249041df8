/*
 * Binds each historical bill to a row of item_bill_history, showing its month and its amount with
 * a yen sign.
 */
package com.sytetec.llp.adapterSpecial.billaddpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.BillHistoryBean;

/**
 * 历史账单
 */
public class BillHistoryAdapter extends BaseQuickAdapter<BillHistoryBean, BaseViewHolder> {
    public BillHistoryAdapter() {
        super(R.layout.item_bill_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillHistoryBean item) {
        helper.setText(R.id.tv_month, "" + item.getMonth());
        // The amount is formatted to two decimals, so 1234.5 is shown as ¥1234.50.
        helper.setText(R.id.tv_money, "¥" + String.format("%.2f", item.getAmt()));
    }
}
