/*
 * Detail page for a car wash coupon. It shows the coupon passed as "coupon_data", offers a support
 * call through a confirm dialog, and opens the contract screen with the coupon's parameters. There
 * is no quantity, so the unit price is sent as the amount. There are no brand or volume choices,
 * so "purpose" is empty and no "remark" is sent.
 */
package com.sytetec.llp.view.personalcenter.carlifedemand.carcoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.model.bean.SerializableMap;
import com.sytetec.llp.model.beanSpecial.CarCoupainEntity;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.ConfirmDialog;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.personalcenter.carlifedemand.BuyContractActivity;

import java.util.HashMap;
import java.util.Map;

public class WashCarActivity extends BaseActivity implements View.OnClickListener {

    Context context;
    private TextView tvCall;
    private RelativeLayout rlCall;
    private LinearLayout llBack;
    private ImageView ivImage;
    private TextView tvName;
    private TextView tvPrice;
    private CarCoupainEntity coupon;
    private ConfirmDialog callDialog;


    /**
     * Builds the map that BuyContractActivity reads from the "map" extra, plus the agreement image
     * URL under "contract_image". It matches the oil page's map except for balComptID and the use
     * of the unit price.
     */
    private void goToBuyContract() {
        SerializableMap contractMap = new SerializableMap();
        Map<String, String> params = new HashMap<>();
        params.put("dcAmount", "");
        params.put("CurrOutBal", String.valueOf(coupon.getPrice()));
        params.put("flag", "1");
        params.put("purpose", "");
        params.put("faceValue", coupon.getRemark());
        params.put("balComptID", "CarWash");
        params.put("term", coupon.getTerm());
        params.put("category", "package");

        contractMap.setMap(params);

        Intent intent = new Intent(this, BuyContractActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("map", contractMap);
        bundle.putString("contract_image", coupon.getAgreementImg());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showCouponInfo() {
        // Requires the "coupon_data" extra; without it coupon is null and the getters below throw.
        coupon = getIntent().getParcelableExtra("coupon_data");
        Glide.with(this).load(coupon.getImage()).into(ivImage);
        tvName.setText(coupon.getName());
        tvPrice.setText("¥" + coupon.getPrice());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wash_car);
        // The views are looked up before showCouponInfo fills them.
        context = this;
        tvCall = findViewById(R.id.tv_call);
        rlCall = findViewById(R.id.rl_phone);
        llBack = findViewById(R.id.back_button);
        tvName = findViewById(R.id.name_text);
        tvPrice = findViewById(R.id.price_text);
        ivImage = findViewById(R.id.image_view);
        tvCall.setOnClickListener(this);
        rlCall.setOnClickListener(this);
        llBack.setOnClickListener(this);
        showCouponInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.rl_phone:
                // A tap for which ClickUtils2.isFastClick reports true is ignored.
                if (!ClickUtils2.isFastClick()) {
                    // The dialog is created once and reused; its button listener is set again each
                    // time it is shown.
                    if (callDialog == null) {
                        callDialog = new ConfirmDialog(context);
                    }
                    callDialog.showDialog("取消", "拨打", "400-000-0000",
                            null, "#999999", "#ff6701", 17, 17);
                    callDialog.setOnButtonClickListener(new ConfirmDialog.ButtonClickListener() {
                        @Override
                        public void onButton1Click(View view) {
                            callDialog.dismissDialog();
                        }

                        @Override
                        public void onButton2Click(View view) {
                            // Dials the number from the contact_us_phone string resource, not the
                            // text shown in the dialog.
                            PhoneUtils.dial(getResources().getString(R.string.contact_us_phone));
                            callDialog.dismissDialog();
                        }
                    });
                }

                break;
            // The tv_call view opens the contract screen rather than placing a call.
            case R.id.tv_call:
                goToBuyContract();
                break;
        }
    }
}
