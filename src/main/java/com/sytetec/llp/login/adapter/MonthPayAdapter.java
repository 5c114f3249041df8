/*
 * Lists repayment schedule entries with the term number, a "/N期" total, a description, the date,
 * the absolute amount, an overdue mark and a check icon.
 */
package com.sytetec.llp.login.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.RepaymentPlanBean;

import app.image.ImageLoader;

import java.util.List;

public class MonthPayAdapter extends BaseQuickAdapter<RepaymentPlanBean.SchedulesBean, BaseViewHolder> {

    /**
     * Total term count set through setTerm; a value of 0 or less makes getTermStr fall back to the
     * list size.
     */
    private int toTalTerm;

    public MonthPayAdapter() {
        super(R.layout.month_pay_item);
    }

    public String getTermStr() {
        // A toTalTerm of 12 gives "/12期"; with toTalTerm 0 and eight schedules loaded, it gives
        // "/8期".
        return toTalTerm > 0 ? "/" + toTalTerm + "期" : "/" + getData().size() + "期";
    }

    public void setTerm(int totalTerm, List<RepaymentPlanBean.SchedulesBean> list) {
        // The total is stored before setNewData so that rows bound by the refresh already see it.
        toTalTerm = totalTerm;
        setNewData(list);
    }


    @Override
    protected void convert(BaseViewHolder helper, RepaymentPlanBean.SchedulesBean item) {
        helper.setText(R.id.item_number_tv, String.valueOf(item.getTerm()));
        helper.setText(R.id.times_tv, getTermStr());

        helper.setText(R.id.remark_tv, "-" + item.getComptDesc());
        helper.setText(R.id.data_tv, item.getDate());

        try {
            // An amount of "-1200.5" shows as "¥1200.5"; text that does not parse, or a null
            // amount, is caught and shown as given.
            helper.setText(R.id.money_tv, "¥" + Math.abs(Double.parseDouble(item.getAmt())));
        } catch (Exception e) {
            helper.setText(R.id.money_tv, "¥" + item.getAmt());
        }

        // Only 0 hides the overdue image; any other value shows it.
        if (item.getIsOverDue() == 0) {
            helper.setGone(R.id.overdue_image, true);
        } else {
            helper.setGone(R.id.overdue_image, false);
        }

        ImageView selectImageView = helper.getView(R.id.select_image);
        if (item.isCheck()) {
            ImageLoader.with(getContext()).loadResource(R.drawable.ic_right_red2).into(selectImageView);
        } else {
            ImageLoader.with(getContext()).loadResource(R.mipmap.ic_select_black).into(selectImageView);
        }
    }
}
