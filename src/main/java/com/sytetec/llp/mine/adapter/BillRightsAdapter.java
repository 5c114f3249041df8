/*
 * Lists benefit entries with load-more paging; each row shows a title derived from the equity
 * type, the date and the amount. The type code is translated by a fixed chain of string
 * comparisons, and unknown or empty types give an empty title.
 */
package com.sytetec.llp.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.RightBean;

public class BillRightsAdapter extends BaseQuickAdapter<RightBean, BaseViewHolder> implements LoadMoreModule {

    public BillRightsAdapter() {
        super(R.layout.bill_item_rights);

    }


    /**
     * Delegates to LoadMoreModule's default implementation, which the library uses to attach its
     * load-more module to this adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, RightBean item) {
        // The empty check keeps null away from getTitleStr, which calls equals on its argument.
        String typeStr = "";
        if (!TextUtils.isEmpty(item.getEquityType())) {
            typeStr = getTitleStr(item.getEquityType());
        }
        holder.setText(R.id.tv_bill_tile, typeStr);
        holder.setText(R.id.tv_bill_describe, item.getDate());
        holder.setText(R.id.tv_bill_fee, item.getEquityAmt());
    }

    /**
     * Maps twelve type codes to titles by exact, case-sensitive match. For example, "OilSub" gives
     * the fuel-coupon issuance title, while "Oil" gives the fuel-coupon recharge title. Any other
     * code returns an empty string.
     */
    private String getTitleStr(String type) {
        if (type.equals("Oil")) {
            return "加油券充值";
        } else if (type.equals("CarWash")) {
            return "洗车券充值";
        } else if (type.equals("CarMaintain")) {
            return "保养券充值";
        } else if (type.equals("OilSub")) {
            return "加油券发放";
        } else if (type.equals("CarWashSub")) {
            return "洗车券发放";
        } else if (type.equals("CarMaintainSub")) {
            return "保养券发放";
        } else if (type.equals("CarRepair")) {
            return "修车";
        } else if (type.equals("LoanDebit")) {
            return "现金抵扣";
        } else if (type.equals("LearnDrive")) {
            return "学车权益";
        } else if (type.equals("RentCar")) {
            return "租车券";
        } else if (type.equals("ShortRentDR")) {
            return "日租经租券";
        } else if (type.equals("ShortRentMR")) {
            return "月租经租券";
        }

        return "";
    }
}
