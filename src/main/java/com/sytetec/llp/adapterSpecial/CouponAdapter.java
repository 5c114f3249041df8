/*
 * Fills coupon choice rows from CustCouponListDTO items. The deduct type name in the coupon rule
 * decides how the value is shown. The row also shows business type, coupon name, expiry and a
 * check image that follows isIsChecked. Taps on the use-rule area go to a listener set by the
 * host, with the row's position at tap time.
 */
package com.sytetec.llp.adapterSpecial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CouponParameterBean;

import java.util.List;

/**
 * @des 优惠券适配器
 */
public class CouponAdapter extends BaseQuickAdapter<CouponParameterBean.CustCouponListDTO, BaseViewHolder> {


    /**
     * Optional; taps on the use-rule area do nothing while it is null.
     */
    private OnUseRuleClickListener onUseRuleClickListener;

    public CouponAdapter(int layoutResId, @Nullable List<CouponParameterBean.CustCouponListDTO> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CouponParameterBean.CustCouponListDTO item) {
        TextView vp;
        TextView quotaTv, deductTypeTv;
        vp = helper.getView(R.id.deductValueTv);
        quotaTv = helper.getView(R.id.quotaTv);
        deductTypeTv = helper.getView(R.id.deductTypeTv);


        // DISCOUNT shows the value with 折 and hides the quota mark; e.g. deduct value 8 shows "8"
        // 折.
        if ("DISCOUNT".equals(item.getCouponRule().getDeductType().getName())) {
            quotaTv.setVisibility(View.GONE);
            deductTypeTv.setVisibility(View.VISIBLE);
            deductTypeTv.setText("折");
            vp.setText(item.getCouponRule().getDeductValue() + "");
        } else if ("TIME".equals(item.getCouponRule().getDeductType().getName())) {
            quotaTv.setVisibility(View.GONE);
            deductTypeTv.setVisibility(View.VISIBLE);
            deductTypeTv.setText("次");
            vp.setText(item.getAvailableTimes() + "/" + item.getCouponRule().getDeductValue());
        } else if ("QUOTA".equals(item.getCouponRule().getDeductType().getName())){
            quotaTv.setVisibility(View.VISIBLE);
            deductTypeTv.setVisibility(View.GONE);
            vp.setText(item.getCouponRule().getDeductValue() + "");
        }


        helper.setText(R.id.certification_tv, item.getBizType().getText() + "");
        helper.setText(R.id.coupon_name, item.getCouponTypeName() + "");
        // The try only covers the expiry text; if it throws, the trace is printed and the rest of
        // the row is still bound.
        try {
            helper.setText(R.id.couponDate, item.getExpiryDate() + "到期");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The check state is drawn as the view's background, not its image source.
        if (item.isIsChecked()) {
            helper.setBackgroundRes(R.id.check_image, R.mipmap.boolean_select);
        } else {
            helper.setBackgroundRes(R.id.check_image, R.mipmap.boolean_not_select);
        }

        LinearLayout llUseRule = helper.getView(R.id.llUseRule);
        // getLayoutPosition is read when the tap happens, not at bind time, so the callback gets
        // the row's current position.
        llUseRule.setOnClickListener(v -> {
            if (onUseRuleClickListener != null) {
                onUseRuleClickListener.onUseRuleClick(helper.getLayoutPosition());
            }
        });
    }

    public void setOnUseRuleClickListener(OnUseRuleClickListener onUseRuleClickListener) {
        this.onUseRuleClickListener = onUseRuleClickListener;
    }

    /**
     * Host callback for the use-rule area, given the tapped row's layout position.
     */
    public interface OnUseRuleClickListener {
        void onUseRuleClick(int position);
    }
}
