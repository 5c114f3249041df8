/*
 * Shows coupons in two layouts chosen by each CouponBean's item type: 0 uses the merchant coupon
 * card, and 1 uses the personal one. Type 0 rows show a formatted amount, the remark, availability
 * styling and validity text. Every other type goes through the personal branch. There, a getType()
 * of -3 adds a deduction unit and value chosen by the deduct type name. All such rows show an
 * expiry time and a status label, and LearnDrive coupons override the name and the status.
 */
package com.sytetec.llp.login.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CouponBean;

import app.util.AppUtils;

import java.util.List;

public class PersonInquireCouponAdapter extends BaseMultiItemQuickAdapter<CouponBean, BaseViewHolder> {
    public PersonInquireCouponAdapter(List<CouponBean> list) {
        super(list);
        addItemType(1, R.layout.item_person_inquire_coupon);
        addItemType(0, R.layout.item_merchant_inquire_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {

        if (item.getItemType() == 0) {
            TextView tv = (TextView) helper.getView(R.id.price_tv);
            helper.setText(R.id.price_tv, AppUtils.formatNumber(item.dcAmount));
            helper.setText(R.id.title, item.dcRemark);

            // Amounts of 10000 or more drop to 24 sp; 9999 stays at 30.
            if (item.dcAmount >= 10000) {
                tv.setTextSize(24);
            } else {
                tv.setTextSize(30);
            }

            LinearLayout layout = (LinearLayout) helper.getView(R.id.rl_content);
            Button button = (Button) helper.getView(R.id.btn_use_coupon);
            // Only available == 1 shows the use button on the red card; any other value hides the
            // button and greys the card.
            if (item.available == 1) {
                button.setVisibility(View.VISIBLE);
                layout.setBackgroundResource(R.mipmap.shape_red_bg);
                button.setBackgroundResource(R.drawable.shape_white_4dp);

            } else {
                button.setVisibility(View.GONE);
                layout.setBackgroundResource(R.mipmap.shape_gray_bg);
                button.setBackgroundResource(R.mipmap.shape_gray_2);
            }

            helper.setText(R.id.tv_use_condition, "有效期：" + item.dcTime);


        } else {


            TextView du_tv = (TextView) helper.getView(R.id.tv_du);
            TextView tv_use_condition = (TextView) helper.getView(R.id.tv_unit);
            TextView detail_tv = (TextView) helper.getView(R.id.title);
            TextView title_tv = (TextView) helper.getView(R.id.name_tv);


            // Type -3 rows show the unit view and take the detail text from the biz type and the
            // name from the remark; other rows hide the unit and use dcRemark and getShowName
            // instead.
            if (item.getType() == -3) {

                tv_use_condition.setVisibility(View.VISIBLE);
                detail_tv.setText(item.getBizType().getText() + "");
                title_tv.setText(item.getDcRemark() + "");


                // A null deduct type, or a name other than the three below, leaves the dash line,
                // unit and amount views as the holder last had them.
                if (item.getDeductType() != null) {
                    //按次数抵扣 ： TIME
                    //限额抵扣  ：QUOTA
                    // 折扣      ：  DISCOUNT
                    if ("TIME".equals(item.getDeductType().getName())) {//按次数
                        helper.getView(R.id.dash_line).setVisibility(View.GONE);
                        tv_use_condition.setText("次");
                        // For example, 3 remaining of 5 shows "3/5" with the unit "次".
                        du_tv.setText(item.getAvailableTimes() + "/" + item.getDcAmount());

                    } else if ("QUOTA".equals(item.getDeductType().getName())) {
                        helper.getView(R.id.dash_line).setVisibility(View.VISIBLE);
                        tv_use_condition.setText("");
                        du_tv.setText(item.getDcAmount() + "");

                    } else if ("DISCOUNT".equals(item.getDeductType().getName())) {
                        helper.getView(R.id.dash_line).setVisibility(View.GONE);
                        tv_use_condition.setText("折");
                        du_tv.setText(item.getDcAmount() + "");
                    }


                }


            } else {
                tv_use_condition.setVisibility(View.GONE);
                detail_tv.setText(item.dcRemark + "");
                title_tv.setText(item.getShowName() + "");


            }


            LinearLayout layout = (LinearLayout) helper.getView(R.id.ll_content);

            TextView right_text_tv = helper.getView(R.id.right_text_tv);
            // dcTime is parsed with TimeUtils' default pattern, rendered to the minute, and
            // followed by "到期".
            helper.setText(R.id.tv_use_condition, TimeUtils.date2String(TimeUtils.string2Date(item.dcTime), "yyyy-MM-dd HH:mm") + "到期");

            TextView time_tv = helper.getView(R.id.time_tv);


            ImageView iv_light = (ImageView) helper.getView(R.id.iv_light);

            // The status label is set for every row first so that the LearnDrive case below can
            // overwrite it.
            right_text_tv.setText(item.getCouponStatus().getText() + "");
            // For LearnDrive coupons, name_tv, already filled above through title_tv, is replaced
            // by the school name, and the status is replaced by getCodeStr.
            if ("LearnDrive".equals(item.code)) {
                helper.setText(R.id.name_tv, item.getSchoolName());
                right_text_tv.setText(item.getCodeStr());
            }


        }


    }
}
