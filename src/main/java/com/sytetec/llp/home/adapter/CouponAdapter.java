/*
 * Shows a customer's coupons, setting the value text, unit label and divider from the coupon
 * rule's deduct type. It also fills in the business type, coupon name and expiry, and draws a
 * selected or unselected mark from the item's checked flag. A tap on the rule area passes the
 * row's current position to an optional listener.
 */
package com.sytetec.llp.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CouponParameterBean;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponParameterBean.CustCouponListDTO, BaseViewHolder> {


    public CouponAdapter(List<CouponParameterBean.CustCouponListDTO> data) {
        super(R.layout.layout_coupon_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponParameterBean.CustCouponListDTO item) {
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView line_change = helper.getView(R.id.line_change);
        TextView tv_charge = helper.getView(R.id.tv_charge);
        // A DISCOUNT value shows with the discount unit; for example, a deductValue of 8 shows "8"
        // followed by "折".
        if ("DISCOUNT".equals(item.getCouponRule().getDeductType().getName())) {//折扣类型
            line_change.setVisibility(View.GONE);
            tv_charge.setVisibility(View.VISIBLE);
            tv_charge.setText("折");
            tv_money.setText(item.getCouponRule().getDeductValue() + "");
        } else if ("TIME".equals(item.getCouponRule().getDeductType().getName())) {//次数类型
            line_change.setVisibility(View.GONE);
            tv_charge.setVisibility(View.VISIBLE);
            tv_charge.setText("次");
            // For TIME coupons the count is remaining over total; with 3 available and a
            // deductValue of 5 it shows "3/5".
            tv_money.setText(item.getAvailableTimes() + "" + "/" + item.getCouponRule().getDeductValue());
        } else if ("QUOTA".equals(item.getCouponRule().getDeductType().getName())) {//固定金额
            // A fixed amount shows the divider and hides the unit label. A deduct type that
            // matches none of the three names leaves these views in whatever state they were last
            // bound with.
            line_change.setVisibility(View.VISIBLE);
            tv_charge.setVisibility(View.GONE);
            tv_money.setText(item.getCouponRule().getDeductValue() + "");
        }
        helper.setText(R.id.tv_coupon_way, item.getBizType().getText() + "");
        helper.setText(R.id.tv_detail, item.getCouponTypeName() + "");

        // Any exception while building the expiry text is printed and the row keeps binding, so
        // the listener below is still wired.
        try {
            helper.setText(R.id.tv_due_time, item.getExpiryDate() + "到期");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (item.isIsChecked()) {
            helper.setBackgroundResource(R.id.rb_select, R.mipmap.selected);
        } else {
            helper.setBackgroundResource(R.id.rb_select, R.mipmap.unselect);
        }

        LinearLayout layout_coupon_rule = helper.getView(R.id.layout_coupon_rule);
        layout_coupon_rule.setOnClickListener(v -> {
            if (onUseRuleClickListener != null) {
                // The position is looked up when the tap happens, not when the row is bound, so it
                // follows later insertions and removals.
                onUseRuleClickListener.onUseRuleClick(getItemPosition(item));
            }
        });

    }


    public interface OnUseRuleClickListener {
        void onUseRuleClick(int position);
    }

    private OnUseRuleClickListener onUseRuleClickListener;

    public void setOnUseRuleClickListener(OnUseRuleClickListener onUseRuleClickListener) {
        this.onUseRuleClickListener = onUseRuleClickListener;
    }
}
