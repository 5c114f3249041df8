/*
 * A bottom sheet that confirms an order payment. It shows the amount, lists the order items
 * through OrderPayAdapter and, after the pay button closes the sheet, calls the ConfirmListener.
 * The constructor copies the items into the popup's own list, and onCreate wires the cancel
 * button, amount text, pay button and list. The pay button works only when the amount is above
 * zero.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.adapter.OrderPayAdapter;
import com.sytetec.llp.net.netOld.bean.OrderPayBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class OrderPayConfirmBottomPopupView extends BottomPopupView {
    private Context context;
    private String amount;
    private List<OrderPayBean> orderList = new ArrayList<>();
    private ConfirmListener confirmListener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public OrderPayConfirmBottomPopupView(Context context, String amount, List<OrderPayBean> pays) {
        super(context);
        this.context = context;
        this.amount = amount;
        // addAll copies the elements into a list owned by this popup, so later changes to the
        // caller's list do not reach the adapter. A null pays throws here.
        orderList.addAll(pays);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = (RecyclerView) findViewById(2131297447);
        View cancel = findViewById(2131297014);

        cancel.setOnClickListener(this::onCancelClick);

        TextView money = findViewById(2131298355);

        money.setText(amount);
        TextView tv_pay_btn_pay_confirm_pop = findViewById(2131298009);

        // amount must parse as a number: Double.parseDouble throws for null, "" or "12,00", which
        // would stop onCreate. For "0" or "-5" the button is disabled and gets the alternate
        // background with no click listener; for "0.01" the click listener is attached.
        if (Double.parseDouble(amount) <= 0) {

            tv_pay_btn_pay_confirm_pop.setEnabled(false);
            tv_pay_btn_pay_confirm_pop.setBackground(ContextCompat.getDrawable(context, 2131231177));
        } else {
            tv_pay_btn_pay_confirm_pop.setOnClickListener(this::onPayClick);
        }


        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new OrderPayAdapter(orderList));
    }

    private void onPayClick(View view) {
        // dismissWith runs the callback once the dismiss has finished, so the listener runs only
        // after the sheet is gone.
        dismissWith(() -> notifyConfirm());
    }

    private void notifyConfirm() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    protected int getMaxHeight() {
        // 85% of ScreenUtils.getAppScreenHeight(), truncated to int.
        return (int) (ScreenUtils.getAppScreenHeight() * 0.85f);
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493265;
    }

    public void setConfirmPayListener(ConfirmListener listener) {
        // notifyConfirm reads this field when the dismiss completes, so a listener set up to that
        // point is the one called.
        this.confirmListener = listener;
    }
}
