/*
 * Binds each CardVoucherBean into a voucher row whose layout the caller supplies. Each row shows a
 * category label, a fixed "车主邦" title, the value, the receive date, and the voucher number
 * formatted through the format_coupon_number string resource.
 */
package com.sytetec.llp.login.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CardVoucherBean;

public class CardManagerListNewAdapter extends BaseQuickAdapter<CardVoucherBean, BaseViewHolder> {

    private Context mContext;

    public CardManagerListNewAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardVoucherBean item) {
        // Categories outside the four cases keep the "优惠" default; the category must not be null,
        // because switching on a null String throws NullPointerException.
        String date = "优惠";
        String category = item.getCategory();
        switch (category) {
            case "CarRepair":
                date = "修车";
                break;
            case "CarMaintain":
                date = "保养";
                break;
            case "Oil":
                date = "加油";
                break;
            case "CarWash":
                date = "洗车";
                break;
        }
        helper.setText(R.id.business_type_tv, date);
        helper.setText(R.id.title_tv, "车主邦");
        helper.setText(R.id.money_tv, String.valueOf(item.getValue()));
        helper.setText(R.id.data_tv, item.getReceiveDate());
        // The pattern is read through the Context given to the constructor, so that context must
        // still be usable when rows bind.
        helper.setText(R.id.coupon_number_title_tv, String.format(
                mContext.getResources().getString(R.string.format_coupon_number),
                item.getVoucherNo()));
    }
}
