/*
 * Renders one application record per row: order number, car name, model, term, monthly rent,
 * application date, an optional plate and a status label. The status string picks the label text.
 * The awaiting-payment state also gets a red colour and a visible pay button, while every other
 * state gets the secondary text colour and hides that button.
 */
package com.sytetec.llp.mine.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.ApplyRecordBean;

import compat.ColorResolver;

public class BillRecordAdapter extends BaseQuickAdapter<ApplyRecordBean, BaseViewHolder> {
    public BillRecordAdapter() {
        super(R.layout.bill_item_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyRecordBean item) {
        holder.setText(R.id.tv_orderno, item.getApplyNo());
        // Brand and series are joined without a separator when ObjectUtils.isEmpty holds for either one. Otherwise
        // a middle dot goes between them.
        if (ObjectUtils.isEmpty(item.getCarBrand()) || ObjectUtils.isEmpty(item.getCarSeries()))
            holder.setText(R.id.tv_carName, item.getCarBrand() + item.getCarSeries());
        else
            holder.setText(R.id.tv_carName, item.getCarBrand() + "·" + item.getCarSeries());
        holder.setText(R.id.tv_carInfo, item.getCarModel());
        holder.setText(R.id.tv_term, "租期: " + item.getTerm() + "期");
        holder.setText(R.id.tv_fee, "月租: " + item.getTermAmt() + "元");
        // The application time is turned into milliseconds by TimeUtils and written back keeping
        // only year, month and day.
        holder.setText(R.id.tv_bill_describe, TimeUtils.millis2String(TimeUtils.string2Millis(item.getApplyTime()), "yyyy-MM-dd"));
        // setGone(id, false) shows the view and true hides it. The plate row appears only when ObjectUtils.isNotEmpty
        // holds for the plate.
        if (ObjectUtils.isNotEmpty(item.getCarNo())) {
            holder.setGone(R.id.tv_carNo, false);
            holder.setText(R.id.tv_carNo, "车牌号: " + item.getCarNo());
        } else {
            holder.setGone(R.id.tv_carNo, true);
        }

        // Statuses other than the seven listed leave the label empty; getStatus must not return
        // null, because a switch on a null String throws NullPointerException.
        String status = "";
        switch (item.getStatus()) {
            case "Process":
                status = "处理中";
                break;
            case "Cancel":
                status = "取消";
                break;
            case "Reject":
                status = "拒绝";
                break;
            case "Complete":
                status = "审核通过";
                break;
            case "InApprove":
                status = "审核中";
                break;
            case "liftCar":
                status = "提车中";
                break;
            case "acctCollection":
                status = "待支付";
                break;
        }
        holder.setText(R.id.tv_approve_status,
                status);

        // Colour and button visibility are set in both branches because holders are recycled and
        // would otherwise keep an earlier row's state.
        if ("acctCollection".equals(item.getStatus())) {
            holder.setTextColor(R.id.tv_approve_status, ColorResolver.getColor(getContext(), R.color.red_color));
            holder.setGone(R.id.tv_btn_pay, false);
        } else {
            holder.setTextColor(R.id.tv_approve_status, ColorResolver.getColor(getContext(), R.color.text_second_color));
            holder.setGone(R.id.tv_btn_pay, true);
        }
    }
}
