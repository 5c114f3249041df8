/*
 * Shows each OrderPayBean in the shared item_carpay row: the balance component label, and the
 * amount after a yuan sign.
 */
package com.sytetec.llp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.OrderPayBean;

import java.util.List;

public class OrderPayAdapter extends BaseQuickAdapter<OrderPayBean, BaseViewHolder> {


    public OrderPayAdapter( List<OrderPayBean> data) {
        super(R.layout.item_carpay, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPayBean item) {
        helper.setText(R.id.txt_account_name, item.getBalComptIDStr());
        // The amount is joined after ¥ without formatting, as in CarPayAdapter.
        helper.setText(R.id.txt_account_balance, "¥"+item.getAmt());
    }

}
