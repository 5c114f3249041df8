/*
 * Binds each bill-history bean into a row of the bill_item_history layout. The row shows the
 * bean's month as text and its amount as a yen figure rounded to two decimals.
 */
package com.sytetec.llp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.BillHistoryBean;

public class BillHistoryAdapter extends BaseQuickAdapter<BillHistoryBean, BaseViewHolder> {

    public BillHistoryAdapter() {
        super(R.layout.bill_item_history);
    }


    @Override
    protected void convert(BaseViewHolder holder, BillHistoryBean item) {
        holder.setText(R.id.tv_bill_time, String.valueOf(item.getMonth()));
        // The %.2f format rounds to two decimal places, so an amount of 12.5 shows as ¥12.50 and
        // 3.456 shows as ¥3.46.
        holder.setText(R.id.tv_bill_fee,
                "\u00A5" + String.format("%.2f", Double.valueOf(item.getAmt())));
    }
}
