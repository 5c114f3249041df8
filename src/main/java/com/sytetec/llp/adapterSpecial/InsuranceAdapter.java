/*
 * Fills each insurance row with its order number, car number and insurance type, plus the start
 * and end dates reformatted as year-month-day. When reformatting a date throws any exception, the
 * row shows that date's raw string instead.
 */
package com.sytetec.llp.adapterSpecial;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.InsuranceBean;

public class InsuranceAdapter extends BaseQuickAdapter<InsuranceBean, BaseViewHolder> {

    public InsuranceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsuranceBean item) {
        helper.setText(R.id.tv_order, item.getOrderNo());
        helper.setText(R.id.tv_carNum, item.getCarNo());
        helper.setText(R.id.tv_insuranceRange, item.getInsType());
        // The date string is parsed and then formatted again with TimeUtils. Any exception from
        // either step falls through to the catch, which writes the unchanged string.
        try {
            helper.setText(R.id.tv_start_date,  TimeUtils.date2String(TimeUtils.string2Date(item.getStartDate()), "yyyy-MM-dd"));
        } catch (Exception e) {
            helper.setText(R.id.tv_start_date,  item.getStartDate());
        }
        try {
            // The end date is written into the view with id parkAddress.
            helper.setText(R.id.parkAddress,TimeUtils.date2String(TimeUtils.string2Date(item.getEndDate()), "yyyy-MM-dd"));
        } catch (Exception e) {
            helper.setText(R.id.parkAddress, item.getEndDate());
        }
    }
}
