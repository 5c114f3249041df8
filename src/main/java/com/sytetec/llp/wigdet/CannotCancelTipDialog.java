/*
 * A centered tip popup with two buttons. The cancel button only closes it, while the confirm
 * button closes it and then calls PhoneUtils.dial with a fixed number string. The buttons are
 * looked up and wired in onCreate, after the popup's layout has been created.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.sytetec.llp.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CannotCancelTipDialog extends CenterPopupView {
    private TextView tvCancel, tvSure;
    private OnConfirmClickListener onConfirmClickListener;

    public CannotCancelTipDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_popu_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The cancel view id is shared with the cancel-order popup's layout, but here it maps into
        // dialog_popu_tip.
        tvCancel = findViewById(R.id.tvCancelUnlockCancel);
        tvSure = findViewById(R.id.tvSure);
        tvCancel.setOnClickListener(view -> dismiss());
        tvSure.setOnClickListener(view -> {
            // Closes first, then hands the constant string to PhoneUtils.dial.
            dismiss();
            PhoneUtils.dial("400-000-0000");
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }
}
