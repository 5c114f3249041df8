/*
 * Binds each CardVoucherBean into an exchange-voucher row with a category label, a fixed "兑换券"
 * title, the voucher value and a validity line built from its send and due dates.
 */
package com.sytetec.llp.login.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CardVoucherBean;

public class CardManagerNewAdapter extends BaseQuickAdapter<CardVoucherBean, BaseViewHolder> {

    private Context mContext;

    public CardManagerNewAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardVoucherBean item) {
        String category = item.getCategory();
        // Unmatched categories show "优惠", and a null category throws NullPointerException at the
        // switch.
        String date = "优惠";
        switch (category) {
            case "CarRepair":
                date = "修车";
                break;
            case "Oil":
                date = "加油";
                break;
            case "CarMaintain":
                date = "保养";
                break;
            case "CarWash":
                date = "洗车";
                break;
        }
        helper.setText(R.id.business_type_tv, date);
        helper.setText(R.id.title_tv, "兑换券");
        helper.setText(R.id.money_tv, String.valueOf(item.getValue()));
        // format_time_effective receives the send date first and the due date second, so its
        // placeholders must follow that order.
        helper.setText(R.id.data_tv, String.format(
                mContext.getResources().getString(R.string.format_time_effective),
                item.getSendDate(),
                item.getDueDate()));
    }
}
