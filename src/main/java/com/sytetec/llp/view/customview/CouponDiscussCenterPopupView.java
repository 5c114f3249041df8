/*
 * Fills a centered popup with one CouponBean's fields, once, in onCreate. It shows the amount
 * formatted by ClickUtils2.formatAmount, the remark, a restriction line with the school name, the
 * validity time and the id, each with a fixed Chinese prefix. Nothing in it is clickable, and its
 * width may span the whole screen.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CouponBean;
import com.sytetec.llp.utils.ClickUtils2;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 优惠券详情弹窗
 */
public class CouponDiscussCenterPopupView extends CenterPopupView {

    /**
     * Must be non-null by onCreate; texts are set only there, so later changes to the bean are not
     * shown.
     */
    private CouponBean coupon;

    public CouponDiscussCenterPopupView(@NonNull Context context, CouponBean coupon) {
         super(context);
        this.coupon = coupon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvValue = findViewById(R.id.tv_coupon_value);
        TextView tvContent = findViewById(R.id.tv_coupon_content);
        TextView tvUseMerchant = findViewById(R.id.tv_use_merchant);
        TextView tvValityTime = findViewById(R.id.tv_valitity_time);
        TextView tvCouponId = findViewById(R.id.tv_coupon_id);

        tvValue.setText(ClickUtils2.formatAmount(coupon.getDcAmount()));
        tvContent.setText(coupon.getDcRemark());
        // Plain string concatenation turns a null school name, time or id into the text "null".
        tvUseMerchant.setText("仅限" + coupon.getSchoolName() + "使用");
        tvValityTime.setText("有效期至" + coupon.getDcTime());
        tvCouponId.setText("权益编号：" + coupon.getDcId());

    }

    @Override
    protected int getImplLayoutId() {
        return 2131493285;
    }

    @Override
    protected int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }
}
