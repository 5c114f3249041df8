/*
 * Fills coupon rows in the user's card list from CardVoucherBean items. convert maps the category
 * code to a Chinese type label and writes the value, receive date and a formatted voucher number.
 * It also registers child clicks on four views for the host to handle. The Context given to the
 * constructor is used only to read the coupon_no string resource.
 */
package com.sytetec.llp.adapterSpecial;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CardVoucherBean;

/**
 * @des 我的卡券中的优惠券适配器
 */
public class CardManagerListNewAdapter extends BaseQuickAdapter<CardVoucherBean, BaseViewHolder> {

    /**
     * Kept only to read the coupon_no format string in convert.
     */
    private Context mContext;

    public CardManagerListNewAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardVoucherBean item) {
        String category = item.getCategory();
        String typeText;
        // The category must not be null, since a switch on a String throws NullPointerException on
        // null; any code not listed falls to the generic 优惠 label.
        switch (category) {
            case "CarMaintain":
                typeText = "保养";
                break;
            case "Oil":
                typeText = "加油";
                break;
            case "CarWash":
                typeText = "洗车";
                break;
            case "CarRepair":
                typeText = "修车";
                break;
            default:
                typeText = "优惠";
        }
        helper.setText(R.id.tv_couponType, typeText);
        // The source label is fixed text, not taken from the item.
        helper.setText(R.id.itemParkCard_tvCardIsUsing, "车主邦");
        helper.setText(R.id.itemParkCard_tvCardPrice,
                String.valueOf(item.getValue()));
        helper.setText(R.id.tv_time,
                item.getReceiveDate());
        // coupon_no is used as a String.format pattern, with the voucher number as its only
        // argument.
        helper.setText(R.id.itemParkCard_tv_info,
                String.format(mContext.getResources().getString(R.string.coupon_no), item.getVoucherNo()));
        // Taps on these views reach the listener set through the base adapter's child-click
        // callback.
        helper.addOnClickListener(R.id.itemParkCard_llExchange);
        helper.addOnClickListener(R.id.itemParkCard_ib_state);
        helper.addOnClickListener(R.id.tvCopy, R.id.tvGoUse);
    }
}
