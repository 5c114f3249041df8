/*
 * Centered confirm/cancel dialog for deleting a bank card. The constructor stores the title,
 * onCreate builds the layout, and one click listener serves both buttons. Confirm only forwards to
 * the registered OnConfirmListener and leaves closing the dialog to it, while cancel dismisses the
 * dialog.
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

public class BankCardDeleteDialog extends Dialog {
    private Context mContext;
    private String mTitle;

    public BankCardDeleteDialog(Context context, String title) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mTitle = title;
    }

    private View getView(int resId) {
        View view = LayoutInflater.from(mContext).inflate(resId, null);
        setContentView(view);
        return view;
    }

    /**
     * Runs once from onCreate. The confirm label is fixed in code, while the title comes from the
     * constructor.
     */
    private void init() {
        //获取Dialog所在的窗体
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            //设置Dialog居中显示
            dialogWindow.setGravity(Gravity.CENTER);
        }

        View view = getView(R.layout.layout_bank_card_delete);
        TextView cancel = view.findViewById(R.id.Tv_cancel);
        TextView title = view.findViewById(R.id.tv_title);
        TextView Tv_confirm = view.findViewById(R.id.Tv_confirm);

        title.setText(mTitle);
        Tv_confirm.setText("确定");
        Tv_confirm.setOnClickListener(onConfirmListener);
        cancel.setOnClickListener(onConfirmListener);
    }

    /**
     * Shared by both buttons and told apart by view id. Any id other than the confirm button
     * counts as cancel.
     */
    private View.OnClickListener onConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.Tv_confirm) {
                //确认
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm();
                }
            } else {
                //取消
                dismiss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Optional. When it is null, pressing confirm does nothing and the dialog stays open.
     */
    private OnConfirmListener mOnConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
