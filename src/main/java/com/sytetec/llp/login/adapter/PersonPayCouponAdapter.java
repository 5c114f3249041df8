/*
 * Fills coupon rows in a BaseQuickAdapter list from CouponBean values: the formatted amount, the
 * remark and the validity text. The amount decides the text size, and the available flag decides
 * the row and button backgrounds and whether the claim button shows. The caller supplies the row
 * layout id through the constructor.
 */
package com.sytetec.llp.login.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CouponBean;

import app.util.AppUtils;

import java.util.List;

public class PersonPayCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public PersonPayCouponAdapter(int layoutResId, List<CouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        TextView tv_coupon_num = helper.getView(R.id.tv_coupon_num);
        LinearLayout linear_coupon = helper.getView(R.id.linear_coupon);
        Button btn_fly_get = helper.getView(R.id.btn_fly_get);
        helper.setText(R.id.tv_coupon_num, AppUtils.formatNumber(item.dcAmount));
        helper.setText(R.id.tv_coupon_name, item.dcRemark);
        // Amounts from 10000 up use the smaller size. For example, 10000 is shown at 24 and 9999
        // at 30.
        if (item.dcAmount >= 10000) {
            tv_coupon_num.setTextSize(24);
        } else {
            tv_coupon_num.setTextSize(30);
        }
        // Only available == 1 shows the claim button. Any other value hides it and switches both
        // backgrounds to the other set.
        if (item.available == 1) {//可领
            btn_fly_get.setVisibility(View.VISIBLE);
            linear_coupon.setBackgroundResource(2131624094);
            btn_fly_get.setBackgroundResource(2131231100);
        } else { //不可领
            btn_fly_get.setVisibility(View.GONE);
            linear_coupon.setBackgroundResource(2131624025);
            btn_fly_get.setBackgroundResource(2131624005);
        }
        helper.setText(R.id.tv_coupon_deadline, "有效期：" + item.dcTime);
    }
}
