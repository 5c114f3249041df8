/*
 * Fills exchange-voucher rows from CardVoucherBean items. It uses the same category-to-label
 * mapping as the coupon list adapter, but shows a fixed 兑换券 tag and a validity range built from
 * the send and due dates. Only one view per row is registered for child clicks.
 */
package com.sytetec.llp.adapterSpecial;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CardVoucherBean;

/**
 * @des 我的卡券中的兑换券适配器
 */
public class CardManagerNewAdapter extends BaseQuickAdapter<CardVoucherBean, BaseViewHolder> {

    private Context mContext;

    public CardManagerNewAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardVoucherBean item) {
        String category = item.getCategory();
        String typeText;
        // A null category throws NullPointerException in this String switch; any code not listed
        // shows 优惠.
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
        helper.setText(R.id.itemParkCard_tvCardIsUsing, "兑换券");
        helper.setText(R.id.itemParkCard_tvCardPrice,
                String.valueOf(item.getValue()));
        // exchange_coupon_time is a format pattern that takes the send date first and the due date
        // second.
        helper.setText(R.id.tv_time,
                String.format(mContext.getResources().getString(R.string.exchange_coupon_time), item.getSendDate(), item.getDueDate()));

        // Only the exchange area is registered, so the base adapter's child-click callback fires
        // for that view alone.
        helper.addOnClickListener(R.id.itemParkCard_llExchange);
    }
}
