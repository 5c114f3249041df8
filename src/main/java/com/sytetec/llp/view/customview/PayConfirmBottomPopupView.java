/*
 * A bottom sheet that confirms a repayment. It shows the amount, lists the repayment schedule
 * entries through PayAdapter together with extraInfo and, after the pay button closes the sheet,
 * calls the ConfirmListener. It inflates the same layout resource as
 * OrderPayConfirmBottomPopupView and finds the same view ids. The constructor copies the
 * schedules, and onCreate wires the cancel button, amount text, pay button and list.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.adapter.PayAdapter;
import com.sytetec.llp.net.netOld.bean.RepaymentPlanBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class PayConfirmBottomPopupView extends BottomPopupView {
    private Context context;
    private String amount;
    private String extraInfo;
    private List<RepaymentPlanBean.SchedulesBean> schedules = new ArrayList<>();
    private ConfirmListener confirmListener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public PayConfirmBottomPopupView(Context context, String amount, String extraInfo, List<RepaymentPlanBean.SchedulesBean> schedules) {
        super(context);
        this.context = context;
        this.amount = amount;
        this.extraInfo = extraInfo;
        // The entries are copied into this popup's own list, so later changes to the caller's list
        // do not reach PayAdapter. A null schedules throws here.
        this.schedules.addAll(schedules);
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

        // amount must parse as a number, or Double.parseDouble throws and onCreate stops. A value
        // of 0 or below gets the alternate background and a disabled button with no click
        // listener.
        if (Double.parseDouble(amount)<=0){
            tv_pay_btn_pay_confirm_pop.setBackground(ContextCompat.getDrawable(context, 2131231177));
            tv_pay_btn_pay_confirm_pop.setEnabled(false);
        }else{
            tv_pay_btn_pay_confirm_pop.setOnClickListener(this::onPayClick);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new PayAdapter(schedules, extraInfo));
    }

    private void onPayClick(View view) {
        // The confirm callback runs only after the dismiss has completed.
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
        // This is 85% of the app screen height, truncated: 2000 pixels gives 1700.
        return (int) (ScreenUtils.getAppScreenHeight() * 0.85f);
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493265;
    }

    public void setConfirmPayListener(ConfirmListener listener) {
        // The field is read when the dismiss completes, so a listener set up to that point is the
        // one called.
        this.confirmListener = listener;
    }
}
