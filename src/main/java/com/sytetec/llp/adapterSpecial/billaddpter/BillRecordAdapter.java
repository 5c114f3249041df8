/*
 * Binds each apply record to a row of item_bill_apply: order number, car brand and series, model,
 * lease term, monthly rent, apply date, optional plate number and a status label. The record's
 * status code picks both the label text and its color. Only pending-payment records get a visible
 * action button with a child click listener, which the hosting screen handles.
 */
package com.sytetec.llp.adapterSpecial.billaddpter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.ApplyRecordBean;

/**
 * 申请记录
 */
public class BillRecordAdapter extends BaseQuickAdapter<ApplyRecordBean, BaseViewHolder> {

    public BillRecordAdapter() {
        super(R.layout.item_bill_apply);
    }


    @Override
    protected void convert(BaseViewHolder helper, ApplyRecordBean item) {
        helper.setText(R.id.tv_order_num, item.getApplyNo());
        // The middle dot is used only when both parts are present; otherwise the two are joined
        // directly, so brand X with an empty series shows just X.
        if (!StringUtils.isEmpty(item.getCarBrand()) && !StringUtils.isEmpty(item.getCarSeries())) {
            helper.setText(R.id.tv_brand_title, item.getCarBrand() + "·" + item.getCarSeries());
        } else {
            helper.setText(R.id.tv_brand_title, item.getCarBrand() + item.getCarSeries());
        }
        helper.setText(R.id.tv_model, item.getCarModel());
        helper.setText(R.id.tv_lease_period, "租期: " + item.getTerm() + "期");
        helper.setText(R.id.tv_rent_money, "月租: " + item.getTermAmt() + "元");
        // The apply time is parsed with TimeUtils' default pattern and reformatted to keep only
        // the date.
        helper.setText(R.id.tv_date, TimeUtils.date2String(TimeUtils.string2Date(item.getApplyTime()),"yyyy-MM-dd"));
        // Visibility is set in both branches because rows are recycled and may still carry an
        // earlier record's state.
        if (!StringUtils.isEmpty(item.getCarNo())) {
            helper.setGone(R.id.tv_car_num, true);
            helper.setText(R.id.tv_car_num, "车牌号: " + item.getCarNo());
        } else {
            helper.setGone(R.id.tv_car_num, false);
        }
        // Codes not listed below leave the label empty.
        String status = "";
        switch (item.getStatus()) {
            case "acctCollection":
                status = "待支付";
                break;
            case "InApprove":
                status = "审核中";
                break;
            case "Process":
                status = "处理中";
                break;
            case "Complete":
                status = "审核通过";
                break;
            case "Reject":
                status = "拒绝";
                break;
            case "Cancel":
                status = "取消";
                break;
            case "liftCar":
                status = "提车中";
                break;
        }

        helper.setText(R.id.tv_status, status);

        // Pending-payment rows are highlighted in the theme color and expose the button; every
        // other status is grayed and the button is toggled the other way.
        if("acctCollection".equals(item.getStatus())){
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(),R.color.theme_bg));
            helper.setGone(R.id.shop_bt_shopphone,true);
            helper.addOnClickListener(R.id.shop_bt_shopphone);
        }else {
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(),R.color.gray_two));
            helper.setGone(R.id.shop_bt_shopphone,false);
        }
    }
}
