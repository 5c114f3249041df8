/*
 * Renders a coupon list in two layouts chosen per item by getItemType. Type 0 uses item_coupon1,
 * with a formatted amount and a style that depends on availability. Any other type uses
 * item_coupon2, with a unit label, an expiry time, state text and an icon. Child views are
 * registered for clicks, so the host reacts to taps through its item child click listener and no
 * click handling lives here.
 */
package com.sytetec.llp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CouponBean;
import com.sytetec.llp.utils.ClickUtils2;

import java.util.List;

public class PersonInquireCouponAdapter extends BaseMultiItemQuickAdapter<CouponBean, BaseViewHolder> {

    /**
     * Maps view type 1 to item_coupon2 and type 0 to item_coupon1; each CouponBean's getItemType
     * value selects the layout.
     */
    public PersonInquireCouponAdapter(List<CouponBean> data) {
        super(data);
        addItemType(1, R.layout.item_coupon2);
        addItemType(0, R.layout.item_coupon1);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean item) {
        // Registered on every row of both types; the host's child click listener tells these views
        // apart by id.
        holder.addOnClickListener(R.id.tv_discuss, R.id.tv_use, R.id.phoneTv);
        if (item.getItemType() == 0) {
            TextView img = holder.getView(R.id.text_price);
            holder.setText(R.id.text_price, ClickUtils2.formatMoney(item.dcAmount));
            holder.setText(R.id.text_name, item.dcRemark);
            // Amounts of 10000 or more get 24sp text instead of 30sp; for example 9999 stays at 30
            // and 10000 drops to 24.
            if (item.dcAmount >= 10000) {
                img.setTextSize(24);
            } else {
                img.setTextSize(30);
            }
            LinearLayout recyclerView = holder.getView(R.id.linear_info);
            Button text_go = holder.getView(R.id.text_go);
            holder.addOnClickListener(R.id.text_go);
            // Only available == 1 counts as usable: the go button shows and the card gets the
            // coupon_bg_a background, while any other value hides the button and uses coupon_bg_b.
            if (item.available == 1) {
                text_go.setVisibility(View.VISIBLE);
                recyclerView.setBackgroundResource(R.drawable.coupon_bg_a);
                text_go.setBackgroundResource(R.drawable.add_carinfo);
            } else {
                text_go.setVisibility(View.GONE);
                recyclerView.setBackgroundResource(R.drawable.coupon_bg_b);
                text_go.setBackgroundResource(R.drawable.addcar_circle);
            }
            holder.setText(R.id.text_time, "有效期：" + item.dcTime);
        } else {
            TextView text_price = holder.getView(R.id.text_price2);
            TextView type = holder.getView(R.id.type);
            TextView text_name = holder.getView(R.id.text_name);
            TextView text_youxiao = holder.getView(R.id.text_youxiao);
            text_price.setText(item.getDcAmount() + "");
            // Type -3 coupons show the business type text as the name, the remark as the subtitle
            // and a unit label picked by deduction type; every other type hides the unit label.
            if (item.getType() != -3) {
                type.setVisibility(View.GONE);
                text_name.setText(item.dcRemark + "");
                text_youxiao.setText(item.getShowName() + "");
            } else {
                type.setVisibility(View.VISIBLE);
                text_name.setText(item.getBizType().getText() + "");
                text_youxiao.setText(item.getDcRemark() + "");
                // With a null deduct type, or a name other than the three checked, the unit label
                // and text_youxiao2 keep their previous state; TIME and DISCOUNT hide
                // text_youxiao2, QUOTA shows it with an empty label.
                if (item.getDeductType() != null) {
                    if ("TIME".equals(item.getDeductType().getName())) {


                        holder.getView(R.id.text_youxiao2).setVisibility(View.GONE);
                        type.setText("次");

                    } else if ("QUOTA".equals(item.getDeductType().getName())) {
                        holder.getView(R.id.text_youxiao2).setVisibility(View.VISIBLE);
                        type.setText("");
                    } else if ("DISCOUNT".equals(item.getDeductType().getName())) {
                        holder.getView(R.id.text_youxiao2).setVisibility(View.GONE);
                        type.setText("折");

                    }

                }


            }

            LinearLayout recyclerView = holder.getView(R.id.linear_info2);
            TextView text_type = holder.getView(R.id.text_type);

            // Parses dcTime with TimeUtils' default pattern and reprints it as yyyy-MM-dd HH:mm,
            // dropping any seconds, before the expiry suffix is appended.
            holder.setText(R.id.text_time, TimeUtils.millis2String(TimeUtils.string2Millis(item.dcTime), "yyyy-MM-dd HH:mm") + "到期");
            holder.addOnClickListener(R.id.text_use);
            holder.addOnClickListener(R.id.text_type);
            TextView text_go = holder.getView(R.id.text_use);
            ImageView img_type2 = holder.getView(R.id.img_type);
            // Availability sets the state text, colours, background and icon together; the use
            // button stays visible either way and only its colour changes.
            if (item.getAvailable() == 1) {
                text_type.setText("未使用");
                text_type.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                recyclerView.setBackgroundResource(R.drawable.coupon_bg_a);
                img_type2.setImageResource(R.drawable.studyweek_stte1);
                text_go.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));

            } else {
                text_type.setText("不可用");
                text_type.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray1));
                recyclerView.setBackgroundResource(R.drawable.coupon_bg_b);
                img_type2.setImageResource(R.drawable.studyweek_stte2);
                text_go.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray1));
            }
            // LearnDrive coupons replace the subtitle with the school name and the state text with
            // getCodeStr, overriding the values set above while keeping the availability colours.
            if ("LearnDrive".equals(item.code)) {
                holder.setText(R.id.text_youxiao, item.getSchoolName());
                text_type.setText(item.getCodeStr());
            }
        }


    }
}
