/*
 * Lists daily rent fee records in item_order_fee rows: fee description, amount and remarks.
 */
package com.sytetec.llp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBean;

import java.util.List;

public class OrderFeeAdapter extends BaseQuickAdapter<RentOrderDetailBean.DailyRentFeeRecords, BaseViewHolder> {


    public OrderFeeAdapter( List<RentOrderDetailBean.DailyRentFeeRecords> data) {
        super(R.layout.item_order_fee, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RentOrderDetailBean.DailyRentFeeRecords item) {
        helper.setText(R.id.txt_account_title_name, item.getBalComptMemo());
        // The amount is ¥ followed by getTxnAmt's text unformatted. The fields match
        // MonthRentFeeAdapter, but the layout differs.
        helper.setText(R.id.txt_account_money, "¥"+item.getTxnAmt());
        helper.setText(R.id.txt_account_info, item.getRemarks());


    }

}
