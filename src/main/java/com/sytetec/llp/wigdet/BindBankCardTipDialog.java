/*
 * Centered tip dialog that shows the message passed to the constructor and has one button that
 * only closes it. The layout is built in onCreate and there is no setter, so the text stays the
 * same for the life of the instance.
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

public class BindBankCardTipDialog extends Dialog {
    private Context mContext;
    private String title;

    public BindBankCardTipDialog(Context context, String title) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.title = title;
    }

    private View getView(int resId) {
        View view = LayoutInflater.from(mContext).inflate(resId, null);
        setContentView(view);
        return view;
    }

    private void init() {
        //获取Dialog所在的窗体
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            //设置Dialog居中显示
            dialogWindow.setGravity(Gravity.CENTER);
        }

        // Inflated with no parent and set as the content view before its children are looked up.
        View view = getView(R.layout.already_issued_dialog);
        TextView cancel = view.findViewById(R.id.Tv_cancel);
        mTvTitle = view.findViewById(R.id.tv_title);

        mTvTitle.setText(title);
        cancel.setOnClickListener(onConfirmListener);
    }


    private TextView mTvTitle;
    /**
     * The only button just dismisses the dialog, and no result is reported to the caller.
     */
    private View.OnClickListener onConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }



}
