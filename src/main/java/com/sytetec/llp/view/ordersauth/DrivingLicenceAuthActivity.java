/*
 * Shows the driving-licence verification screen, whose two buttons either close it or offer a call
 * to the service number. onCreate sets the layout and wires both buttons to onClick, which picks
 * the action by view id. The call button goes through a confirmation dialog that is built once and
 * kept in callDialog.
 */
package com.sytetec.llp.view.ordersauth;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.PhoneUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.DrivingLicenceAuthBinding;
import com.sytetec.llp.utils.TwoButtonDialog;
import com.sytetec.llp.view.BaseActivity;

public class DrivingLicenceAuthActivity extends BaseActivity<DrivingLicenceAuthBinding> implements View.OnClickListener {
    private TwoButtonDialog callDialog;

    /**
     * Builds the dialog on first use and reuses it, but resets its button texts and listener on
     * every call. Confirming opens the dialer with the R.string.phone_number value, and both
     * buttons dismiss the dialog.
     */
    private void showCallDialog() {
        if (callDialog == null) {
            callDialog = new TwoButtonDialog(this.mContext);
        }
        callDialog.setButtons("取消", "拨打",
                getResources().getString(R.string.phone_number),
                null, "#999999", "#ff6701", 17, 17);
        callDialog.setOnButtonClickListener(new TwoButtonDialog.ButtonClickListener() {
            @Override
            public void onCancel(View v) {
                callDialog.dismiss();
            }

            @Override
            public void onConfirm(View v) {
                PhoneUtils.dial(getResources().getString(R.string.phone_number));
                callDialog.dismiss();
            }
        });
    }

    private void initClickListeners() {
        bindingView.tvCommit.setOnClickListener(this);
        bindingView.tvCallPhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCallPhone:
                showCallDialog();
                break;
            // Commit only closes the screen; nothing is sent from it.
            case R.id.tvCommit:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driving_licence_auth, false);
        initClickListeners();

    }

}
