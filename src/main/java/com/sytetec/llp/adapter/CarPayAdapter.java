/*
 * Shows each CarPayBean in an item_carpay row: the balance component label, and the amount after a
 * yuan sign.
 */
package com.sytetec.llp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CarPayBean;

import java.util.List;

public class CarPayAdapter extends BaseQuickAdapter<CarPayBean, BaseViewHolder> {


    public CarPayAdapter( List<CarPayBean> data) {
        super(R.layout.item_carpay, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CarPayBean item) {
        helper.setText(R.id.txt_account_name, item.getBalComptIDStr());
        // The amount is joined to ¥ as it is, with no number formatting, so its text is exactly
        // what getAmt gives.
        helper.setText(R.id.txt_account_balance, "¥"+item.getAmt());
    }

}
