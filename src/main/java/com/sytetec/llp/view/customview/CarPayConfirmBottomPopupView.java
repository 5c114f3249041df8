/*
 * Bottom sheet that shows a payment total and a list of pay items and lets the user confirm. The
 * constructor copies the items into its own list. onCreate fills in the total, sets up the
 * RecyclerView with CarPayAdapter, and enables the confirm button only for a positive amount.
 * Confirming dismisses the sheet first and then calls the listener, if one is set.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.CarPayAdapter;
import com.sytetec.llp.net.netOld.bean.CarPayBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class CarPayConfirmBottomPopupView extends BottomPopupView {

    private String payAmount;
    private List<CarPayBean> payItems = new ArrayList<>();

    private Context context;

    private OnConfirmPayListener listener;

    public CarPayConfirmBottomPopupView(Context context, String payAmount, List<CarPayBean> payItems) {
        super(context);
        this.context = context;
        this.payAmount = payAmount;
        // addAll copies the element references, so later changes to the caller's list do not
        // affect this one.
        this.payItems.addAll(payItems);
    }

    @Override
    protected int getMaxHeight() {
        // For example, an app screen height of 2000 px caps the sheet at 1700 px.
        return (int) (ScreenUtils.getAppScreenHeight() * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_car_pay_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.rv_pay_list);

        findViewById(R.id.ll_close).setOnClickListener(view -> onCancelClick(view));

        TextView tvTotalAmount = (TextView) findViewById(R.id.tv_total_amount);
        tvTotalAmount.setText(payAmount);

        TextView payOrderTv = (TextView) findViewById(R.id.tv_dialog_confirm);
        // payAmount must parse as a double; null or non-numeric text makes onCreate throw. An
        // amount of 0 or less disables the button, swaps its background and attaches no click
        // handler.
        if(Double.parseDouble(payAmount) <= .0){
            payOrderTv.setEnabled(false);
            payOrderTv.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_btn_unable));
        }else {
            payOrderTv.setOnClickListener(v -> onConfirmClick(v));
        }


        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        CarPayAdapter paySelectAdap = new CarPayAdapter(payItems);

        recyclerView.setAdapter(paySelectAdap);

    }

    private void onCancelClick(View view){
        dismiss();
    }

    private void onConfirmClick(View view){
        // notifyConfirm runs only after the popup has dismissed, not at the moment of the click.
        dismissWith(() -> notifyConfirm());
    }

    private void notifyConfirm(){
        if(listener != null)
            listener.onConfirmPay();
    }

    public void setConfirmPayListener(OnConfirmPayListener l){
        this.listener = l;
    }

    public interface OnConfirmPayListener{
        void onConfirmPay();
    }
}
