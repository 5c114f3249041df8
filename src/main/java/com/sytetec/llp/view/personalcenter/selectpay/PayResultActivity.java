/*
 * Shows the outcome of a payment from intent extras and decides where the user goes next. onCreate
 * must read the extras before building the views, because initViews depends on the paySuccess,
 * payWay and order-type flags that readIntentExtras sets. For rent or drive orders, the main
 * button, the home button and the back key post an EventBus message and finish this page. For any
 * other business they open another screen instead. A failed or "dealing" result hides the main
 * button, which leaves only the home button and the back key as ways out.
 */
package com.sytetec.llp.view.personalcenter.selectpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.PayResultBinding;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.MainActivity;
import com.sytetec.llp.view.drivingschool.OrderDrivingSchoolDetailActivity;
import com.sytetec.llp.mine.activity.BillHistoryActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付结果
 */
public class PayResultActivity extends BaseActivity<PayResultBinding> implements View.OnClickListener {
    //是否成功
    private boolean paySuccess;
    //业务类型  租车 或 驾校
    private String payType;
    //支付方式  处理中 为 dealing
    private String payWay;
    //是否是租车业务
    private boolean isRentOrder;
    //订单号
    private String payOrderId;
    //是否是驾校业务
    private boolean isDriveOrder;

    @Override
    public void onBackPressed() {
        // Back press follows the same exit rules as the home button, so the system back key always
        // goes through exitPage and its event posting.
        exitPage();
    }

    @Override
    public void onClick(View view) {
        // Repeated taps on the same view id inside ClickUtils' window are ignored, so a double tap
        // cannot post the event twice or open two pages.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_bt:
                if (isRentOrder) {
                    EventBus.getDefault().post(new EventMessage<>("rent_event_pay"));
                    finish();
                } else if (isDriveOrder) {
                    // The detail page opens only when ObjectUtils.isNotEmpty accepts payOrderId. The event is posted
                    // and this page finishes either way.
                    if (ObjectUtils.isNotEmpty(payOrderId)) {
                        Intent intent = new Intent();
                        intent.putExtra("drive_order_id", payOrderId);
                        IntentUtils.launchWithIntent(this, OrderDrivingSchoolDetailActivity.class, intent);
                    }

                    EventBus.getDefault().post(new EventMessage<>("drive_event_pay"));
                    finish();
                } else {
                    // Neither a rent nor a drive order: bill history opens with a marker extra,
                    // and this page is not finished here.
                    openBillHistory();
                }
                break;
            case R.id.tv_home:
                exitPage();
                break;
        }
    }

    //离开界面
    private void exitPage() {
        // On success, rent and drive orders post their event and close. Any other business returns
        // to MainActivity without finishing this page.
        if (paySuccess) {
            if (isRentOrder) {
                EventBus.getDefault().post(new EventMessage<>("rent_event_pay"));
                finish();
            } else if (isDriveOrder) {
                EventBus.getDefault().post(new EventMessage<>("drive_event_pay"));
                finish();
            } else {
                openMainPage();
            }
        } else {
            // A "dealing" result also posts payPageFinish before the order event. Every exit
            // through this branch finishes the page.
            if ("dealing".equals(payWay)) {
                EventBus.getDefault().post(new EventMessage<>("payPageFinish"));
            }
            if (isRentOrder) {
                EventBus.getDefault().post(new EventMessage<>("rent_event_pay"));
            } else if (isDriveOrder) {
                EventBus.getDefault().post(new EventMessage<>("drive_event_pay"));
            }
            finish();
        }
    }

    private void openBillHistory() {
        Intent intent = new Intent();
        intent.putExtra("pay_result_from_where", "pay_result");
        IntentUtils.startWithIntent(this, BillHistoryActivity.class, intent);
    }

    private void openMainPage() {
        IntentUtils.startActivity(this, MainActivity.class);
    }

    //获取传来的 支付类型
    private void readIntentExtras() {
        // A missing pay_result defaults to false, so the failure state is shown when the extra is
        // absent.
        paySuccess = getIntent().getBooleanExtra("pay_result", false);
        payType = getIntent().getStringExtra("pay_type");
        payWay = getIntent().getStringExtra("pay_way");
        payOrderId = getIntent().getStringExtra("pay_order_id");

        // Only "rent" and "drive" set a flag. A null or other pay_type leaves both flags false,
        // which sends the buttons to bill history and the main page.
        if (payType != null) {
            if ("rent".equals(payType)) {
                getIntent().getIntExtra("rent_type", 0);
                //是租车业务
                isRentOrder = true;
            } else if ("drive".equals(payType)) {
                isDriveOrder = true;
            }
        }
    }

    private void initViews() {
        bindingView.tvHome.setOnClickListener(this);
        bindingView.tvBt.setOnClickListener(this);

        // The button text changes only for order flows; otherwise it keeps the layout's text.
        if (isRentOrder || isDriveOrder) {
            bindingView.tvBt.setText("查看订单");
        }

        if (paySuccess) {
            Glide.with(this).load(R.mipmap.ic_pay_succsse).into(bindingView.ivPayResult);
            bindingView.tvPayResult.setText("支付成功");
        } else {
            if ("dealing".equals(payWay)) {
                bindingView.tvPayResult.setText("您的订单已取消 或 已支付正在处理中，若已支付，请到账单中查询!");
                bindingView.tvPayResult.setTextSize(16);
            } else {
                bindingView.tvPayResult.setText("支付失败");
            }
            // The button and the tip are hidden on every non-success result, whether it is
            // "dealing" or a plain failure.
            bindingView.tvBt.setVisibility(View.GONE);
            bindingView.tvTip.setVisibility(View.GONE);

            Glide.with(this).load(R.mipmap.ic_pay).into(bindingView.ivPayResult);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_result, false);

        readIntentExtras();

        initViews();
    }
}
