/*
 * Detail page for a fuel coupon with a quantity stepper. It shows the coupon from "coupon_data",
 * lets the user change how many to buy, and prices the order as unit price times quantity. That
 * total feeds goToBuyContract, which sends the parameters through BuyContractActivity. It also
 * feeds gotoOrder, which checks login and goes straight to the payment screen with the same keys
 * as extras. quantity starts at 1, and changeQuantity keeps it at 1 or more.
 */
package com.sytetec.llp.view.personalcenter.carlifedemand.carcoupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.CarOilBinding;
import com.sytetec.llp.model.bean.SerializableMap;
import com.sytetec.llp.model.beanSpecial.CarCoupainEntity;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.ConfirmDialog;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.personalcenter.carlifedemand.BuyContractActivity;
import com.sytetec.llp.login.activity.SelectPayWayActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class CarOilActivity extends BaseActivity<CarOilBinding> implements View.OnClickListener {

    /**
     * Kept at 1 or more; only changeQuantity changes it and updates the quantity text with it.
     */
    private int quantity = 1;
    private CarCoupainEntity coupon;
    private ConfirmDialog callDialog;

    /**
     * The price of the chosen quantity, e.g. "95.00" for 3 gives "285.00".
     */
    private String totalPrice() {
        // toPlainString avoids exponent notation in the amount sent as CurrOutBal.
        return new BigDecimal(coupon.getPrice()).multiply(BigDecimal.valueOf(quantity)).toPlainString();
    }

    private void goToBuyContract() {
        SerializableMap contractMap = new SerializableMap();
        Map<String, String> params = new HashMap<>();
        params.put("dcAmount", "");
        // The total for the chosen quantity, unlike the unit price shown on screen.
        params.put("CurrOutBal", totalPrice());
        params.put("flag", "1");
        params.put("purpose", "");
        params.put("faceValue", coupon.getRemark());
        params.put("balComptID", "Oil");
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
        Glide.with(this).load(coupon.getImage()).into(this.bindingView.couponImage);
        this.bindingView.nameText.setText(coupon.getName());
        this.bindingView.priceText.setText("¥" + coupon.getPrice());
    }

    private void initClickListeners() {
        this.bindingView.callLayout.setOnClickListener(this);
        this.bindingView.buyButton.setOnClickListener(this);
        this.bindingView.backButton.setOnClickListener(this);
        this.bindingView.reduceButton.setOnClickListener(this);
        this.bindingView.addButton.setOnClickListener(this);
    }

    private void changeQuantity(boolean decrease) {
        // At 1 a decrease does nothing; the pre-decrement updates the field before it is shown.
        if(decrease && this.quantity > 1) {
            this.bindingView.quantityText.setText(String.valueOf(--this.quantity));
        }

        if(!decrease) {
            // Increases have no upper limit.
            this.bindingView.quantityText.setText(String.valueOf(++this.quantity));
        }


    }

    /**
     * Sends the same keys and values as goToBuyContract, but as plain extras straight to the
     * payment screen with no contract step; nothing happens if the login check fails.
     */
    public void gotoOrder() {
        if (!LoginUtils.checkLogin(this)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("dcAmount", "");
        intent.putExtra("CurrOutBal", totalPrice());
        intent.putExtra("flag", "1");
        intent.putExtra("purpose", "");
        intent.putExtra("faceValue", coupon.getRemark());
        intent.putExtra("balComptID", "Oil");
        intent.putExtra("term", coupon.getTerm());
        intent.putExtra("category", "package");
        // Unlike BuyContractActivity.gotoOrder, this screen stays open after the payment screen
        // starts.
        IntentUtils.startActivity(this, SelectPayWayActivity.class, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_oil, false);
        showCouponInfo();
        initClickListeners();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_button:
                finish();
                break;
            case R.id.rl_phone:
                // A tap for which ClickUtils2.isFastClick reports true is ignored; the dialog is
                // built once and its listener is set again on each show.
                if (!ClickUtils2.isFastClick()) {
                    if (callDialog == null) {
                        callDialog = new ConfirmDialog(this);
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
            case R.id.reduce:
                changeQuantity(true);
                break;
            case R.id.add_quantity:
                changeQuantity(false);
                break;

        }
    }
}
