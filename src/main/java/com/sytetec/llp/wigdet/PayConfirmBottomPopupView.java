/*
 * Shows a bottom-sheet payment confirmation with the total amount, a list of repayment schedules
 * and a pay button. The constructor copies the schedules and keeps the total price and term
 * strings. onCreate then shows the total, binds a PayAdapter with the schedules and term, and
 * decides from the total whether paying is allowed. A tap on pay dismisses the sheet and notifies
 * the listener set through setConfirmPayListener, if there is one.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.login.adapter.PayAdapter;
import com.sytetec.llp.net.netOld.bean.RepaymentPlanBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import compat.ColorResolver;

/**
 * 支付确认弹窗
 **/
public class PayConfirmBottomPopupView extends BottomPopupView {

    private Context mContext;
    private String mTotalPrice;
    private String mTotalTerm;
    /**
     * The constructor appends the caller's schedules here, so the list passed in must not be null,
     * or addAll throws NullPointerException.
     */
    private List<RepaymentPlanBean.SchedulesBean> mList = new ArrayList<>();

    public PayConfirmBottomPopupView(@NonNull Context context, String totalPrice, String totalTerm, List<RepaymentPlanBean.SchedulesBean> list) {
        super(context);
        mContext = context;
        mTotalPrice = totalPrice;
        mTotalTerm = totalTerm;
        this.mList.addAll(list);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pay_confirm_bottom_popup;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at 85% of ScreenUtils.getAppScreenHeight(). For example, 2000 gives 1700.
        return (int) (ScreenUtils.getAppScreenHeight() * 0.85F);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvSchedules = findViewById(R.id.rvSchedules);
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        ((TextView) findViewById(R.id.tvTotal)).setText(mTotalPrice);
        TextView tvPay = findViewById(R.id.tvPay);
        //待支付金额<=0则用户不能继续支付
        if (Double.parseDouble(mTotalPrice) <= 0) {
            tvPay.setBackground(ColorResolver.getDrawable(mContext, R.drawable.shape_gray_r7));
            tvPay.setEnabled(false);
        } else {
            // The listener is called from dismissWith's callback, tied to the dismissal rather
            // than fired directly inside the click.
            tvPay.setOnClickListener(v -> dismissWith(() -> {
                if (null != mConfirmListener) {
                    mConfirmListener.onConfirm();
                }
            }));
        }
        rvSchedules.setLayoutManager(new LinearLayoutManager(mContext));
        PayAdapter adapter = new PayAdapter(mList, mTotalTerm);
        rvSchedules.setAdapter(adapter);
    }

    /**
     * Null until setConfirmPayListener is called; when it is null, pay only closes the sheet.
     */
    private OnConfirmListener mConfirmListener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setConfirmPayListener(OnConfirmListener confirmPayListener) {
        mConfirmListener = confirmPayListener;
    }
}
