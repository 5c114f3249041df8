/*
 * Shows a centered failure dialog with a single button. The button, like the back key or a touch
 * outside, closes the dialog without any callback. onCreate runs init, which centers the window,
 * sets both cancel flags and inflates lx_dialog_get_car_failed.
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

public class GetCardFailedDialog extends Dialog {


    private Context mContext;


    public GetCardFailedDialog(Context context) {
        super(context, R.style.MyDialogTheme);
        this.mContext = context;
    }


    private View getView(int layoutRes) {
        View view = LayoutInflater.from(mContext).inflate(layoutRes, null);
        setContentView(view);
        return view;
    }

    private void init() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置为居中
        }
        this.setCanceledOnTouchOutside(true); // 外部点击取消
        // Lets the back key close the dialog as well.
        this.setCancelable(true);
        View view = getView(R.layout.lx_dialog_get_car_failed);
        // The only button carries the tv_confirm id although held as tvCancel; tapping it just
        // dismisses, and no listener can be attached.
        TextView tvCancel = view.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


}
