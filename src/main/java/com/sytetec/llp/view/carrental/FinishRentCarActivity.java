/*
 * Confirmation screen shown after a rental booking, reading the order number and rent type from
 * the intent. "Done" posts a refresh for the day-rent list (type 0) or the month-rent list, then
 * closes. "Order detail" posts the same refresh as a sticky event and opens the matching detail
 * screen, marked as coming from "create", then closes.
 */
package com.sytetec.llp.view.carrental;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sytetec.llp.databinding.FinishRentCarBinding;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.view.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class FinishRentCarActivity extends BaseActivity<FinishRentCarBinding> {

    private String rentOrderNo;
    private int rentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492960, false);
        readIntentExtras();
        initViews();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        rentOrderNo = intent.getStringExtra("rent_order_no");
        // With no "rent_type" extra this defaults to 0, which both handlers treat as a day rental.
        rentType = intent.getIntExtra("rent_type", 0);
    }

    private void initViews() {
        findViewById(2131298427).setOnClickListener(this::onDoneClick);
        TextView titleView = findViewById(2131297852);
        titleView.setText("预约完成");

        bindingView.btnOrderDetail.setOnClickListener(this::onDetailClick);
    }

    private void onDoneClick(View view) {//返回预约列表页
        if (rentType == 0) {
            // A plain post only reaches subscribers registered at that moment.
            EventBus.getDefault().post(new EventMessage<>("rent_event_refresh_day_rent_order_list"));
        } else {
            EventBus.getDefault().post(new EventMessage<>("rent_event_refresh_month_rent_order_list"));
        }
        finish();
    }

    private void onDetailClick(View view) {//跳转列表详情页
        // The detail screen gets the order number and the "create" origin flag.
        Intent intent = new Intent();
        intent.putExtra("rent_order_no", rentOrderNo);
        intent.putExtra("rent_order_from", "create");
        if (rentType == 0) {//日租
            // Sticky, so the list still gets the refresh even if it subscribes after this screen
            // has moved on to the detail view.
            EventBus.getDefault().postSticky(new EventMessage<>("rent_event_refresh_day_rent_order_list"));
            IntentUtils.startActivity(this, DayRentOrderDetailActivity.class, intent);
        } else {//月租
            EventBus.getDefault().postSticky(new EventMessage<>("rent_event_refresh_month_rent_order_list"));
            IntentUtils.startActivity(this, MonthRentOrderDetailActivity.class, intent);
        }
        finish();
    }
}
