/*
 * Shows a centered tip dialog that a payment password was wrong. It offers retry, which dismisses,
 * and forgot password, which calls an optional OnConfirmListener. The views are built in init,
 * which onCreate calls. init inflates lx_dialog_forget_pay_pwd_tip, overrides its texts and
 * colors, and points both buttons at one shared click handler.
 */
package com.sytetec.llp.wigdet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.sytetec.llp.R;

import compat.ColorResolver;

public class ForgetPayPwdTipDialog extends Dialog {

    private Context mContext;
    private OnConfirmListener mOnConfirmListener;

    /**
     * Shared by both buttons: a view with the tv_confirm id goes to mOnConfirmListener without
     * dismissing, any other view (here the retry button) dismisses.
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


    public ForgetPayPwdTipDialog(Context context) {
        super(context, R.style.MyDialogTheme);
        this.mContext = context;
    }

    private View getView(int layoutRes) {
        // Inflated with a null parent, so the root's layout params are dropped; setContentView
        // makes it the dialog content and the return value is used to look up children.
        View view = LayoutInflater.from(mContext).inflate(layoutRes, null);
        setContentView(view);
        return view;
    }

    private void init() {

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置为居中
        }

        View view = getView(R.layout.lx_dialog_forget_pay_pwd_tip);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvPwdTip = view.findViewById(R.id.tv_pwd_tip);
        TextView tvForget = view.findViewById(R.id.tv_confirm);
        // Texts are set in code over the layout's own: the tip says the password was wrong, the
        // left button reads retry, the right one forgot password.
        tvPwdTip.setText("密码输入错误!");
        tvCancel.setText("重试");
        tvCancel.setTextColor(ColorResolver.getColor(mContext, R.color.color_FF3850EE));
        tvForget.setText("忘记密码");
        tvForget.setTextColor(Color.parseColor("#5C72A1"));
        tvForget.setOnClickListener(onConfirmListener);
        tvCancel.setOnClickListener(onConfirmListener);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog runs onCreate once, before first showing, so the content view and listeners are
        // in place before it is drawn.
        init();
    }

    /**
     * 按钮事件监听的接口
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

}
