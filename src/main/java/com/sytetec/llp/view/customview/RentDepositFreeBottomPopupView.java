/*
 * Bottom sheet that sums up a deposit-free rental offer from a RentDepositInfoBean and lets the
 * user either start deposit authorisation or confirm. onCreate reads the bean given to the
 * constructor to fill three formatted texts and to decide whether the authorise button is active.
 * Both buttons route through onClick, which drops rapid repeat taps and reports a type code to
 * OnTypeChoseListener. Type 0 comes from the authorise button and keeps the sheet open; type 1
 * comes from Confirm and closes it.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.model.beanSpecial.RentDepositInfoBean;
import com.sytetec.llp.utils.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class RentDepositFreeBottomPopupView extends BottomPopupView implements View.OnClickListener {

    private RentDepositInfoBean depositInfo;

    /**
     * depositInfo must not be null, because onCreate dereferences it without a check.
     */
    public RentDepositFreeBottomPopupView(@NonNull Context context, RentDepositInfoBean depositInfo) {
        super(context);
        this.depositInfo = depositInfo;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottompopup_deposit_free;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at three quarters of ScreenUtils.getScreenHeight(), truncated, e.g. 2000 gives 1500.
        return (int) (ScreenUtils.getScreenHeight() * .75);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView closeBtn = findViewById(R.id.iv_close);
        TextView tvIntegral = findViewById(R.id.tv_integral);
        TextView tvDeposit = findViewById(R.id.tv_deposit);
        TextView tvDay = findViewById(R.id.tv_day);
        Button btnDepositAuth = findViewById(R.id.btn_deposit_auth);
        Button btnConfirm = findViewById(R.id.btn_confirm);
        // Each text fills a string-resource template with one bean value; if a placeholder does
        // not match the getter's type, String.format throws.
        tvIntegral.setText(String.format(getResources().getString(R.string.deposit_free_box_tv_integral), depositInfo.getIntegral()));
        tvDeposit.setText(String.format(getResources().getString(R.string.deposit_free_box_tv_deposit), depositInfo.getDeposit()));
        tvDay.setText(String.format(getResources().getString(R.string.deposit_free_box_tv_day), depositInfo.getDay()));

        closeBtn.setOnClickListener(v -> dismiss());

        // When not yet authorised, the button is enabled and wired to onClick. When already
        // authorised, it is disabled and gets no click listener, so only Confirm can reach
        // onClick.
        if (!depositInfo.getDepositAuth()) {
            btnDepositAuth.setEnabled(true);
            btnDepositAuth.setOnClickListener(this);
            btnDepositAuth.setText("去授权");
        } else {
            btnDepositAuth.setEnabled(false);
            btnDepositAuth.setText("已授权");
        }
        btnConfirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Taps that ClickUtils judges to be a too-quick repeat on the same view id return here,
        // before any listener is called.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        // Without a listener neither button does anything, including Confirm, which then also
        // leaves the sheet open.
        if (listener != null) {
            switch (v.getId()) {
                case R.id.btn_confirm:
                    listener.onTypeChosen(1);
                    dismiss();
                    break;
                case R.id.btn_deposit_auth:
                    listener.onTypeChosen(0);
                    break;
            }
        }
    }

    private OnTypeChoseListener listener;

    public void setTypeChoseListener(OnTypeChoseListener listener) {
        this.listener = listener;
    }

    public interface OnTypeChoseListener {
        void onTypeChosen(int type);
    }


}
