/*
 * Centered tip dialog that back presses and outside taps cannot close; it inflates its layout in
 * onCreate and routes both buttons through one click listener. Confirm only calls the registered
 * OnConfirmListener and leaves the dialog open, so the caller decides whether to dismiss it;
 * cancel dismisses it directly.
 */
package com.sytetec.llp.wigdet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.sytetec.llp.R;

public class SetPayPwdTipDialog extends Dialog {
    private Context mContext;
    private OnConfirmListener mOnConfirmListener;
    private TextView mCarNumberValue;
    private TextView mStopCarLocation;
    private TextView mCarNumberLocation;


    public SetPayPwdTipDialog(Context context) {
        super(context, R.style.SelectDialog);
        mContext = context;
    }

    private View getView(int layoutLt) {
        View view = LayoutInflater.from(mContext).inflate(layoutLt, null);
        setContentView(view);
        return view;
    }

    private void init() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
        }
        // With both flags off, the cancel button is the only way this dialog closes itself.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        View view = getView(R.layout.dialog_setting_pay_pwd);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(onConfirmListener);
        tvCancel.setOnClickListener(onConfirmListener);
    }

    /**
     * This field initializer runs at construction, before onCreate calls init, so the listener
     * exists when the buttons are wired; any view other than tv_confirm is treated as cancel.
     */
    private View.OnClickListener onConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_confirm) {
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm();
                }

            } else {
                dismiss();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }
}
