/*
 * A centered popup that displays one CouponBean's details: amount, remark, school restriction,
 * expiry and id. All of these are written once in onCreate from the bean given to the constructor.
 * The width may grow to the full screen width.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CouponBean;
import com.lxj.xpopup.core.CenterPopupView;

import app.util.AppUtils;

public class CouponDiscussCenterPopupView extends CenterPopupView {
    private Context mContext;
    /**
     * Must be non-null by onCreate, where each field is read from it.
     */
    private CouponBean mCouponBean;

    public CouponDiscussCenterPopupView(Context context, CouponBean couponBean) {
        super(context);
        this.mContext = context;
        this.mCouponBean = couponBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_coupon_discuss;
    }

    @Override
    protected int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvAmount= findViewById(R.id.tvAmount);
        TextView tvRemark= findViewById(R.id.tvRemark);
        TextView tvSchool= findViewById(R.id.tvSchool);
        TextView tvValidity= findViewById(R.id.tvValidity);
        TextView tvId= findViewById(R.id.tvId);

        // The amount goes through AppUtils.formatNumber, while the other fields are inserted as
        // is.
        tvAmount.setText(AppUtils.formatNumber(mCouponBean.getDcAmount()));
        tvRemark.setText(mCouponBean.getDcRemark());
        // The school name fills a fixed template, e.g. "X" becomes "仅限X使用"; a null name is
        // concatenated as the text "null".
        tvSchool.setText("仅限"+mCouponBean.getSchoolName()+"使用");
        tvValidity.setText("有效期至"+mCouponBean.getDcTime());
        tvId.setText("权益编号："+ mCouponBean.getDcId());
    }


}
