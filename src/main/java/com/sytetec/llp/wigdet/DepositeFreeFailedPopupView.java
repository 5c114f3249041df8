/*
 * Shows a centered popup with cancel and confirm buttons. Cancel dismisses it. Confirm only calls
 * the optional UpdatePayWayToOnLineListener and leaves closing to the caller.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.widget.TextView;

import com.sytetec.llp.R;
import com.lxj.xpopup.core.CenterPopupView;

public class DepositeFreeFailedPopupView extends CenterPopupView {

    private TextView tvCancel;

    private TextView tvConfirm;

    private UpdatePayWayToOnLineListener updatePayWayToOnLineListener;

    public DepositeFreeFailedPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.lx_damage_pay_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(view -> dismiss());
        // Unlike cancel, confirm does not dismiss; with no listener set the tap does nothing at
        // all.
        tvConfirm.setOnClickListener(view -> {
            if (updatePayWayToOnLineListener != null) {
                updatePayWayToOnLineListener.updatePayWayToOnLine();
            }
        });
    }

    public interface UpdatePayWayToOnLineListener {
        void updatePayWayToOnLine();
    }

    /**
     * The click lambda reads the field at tap time, so this can be called before or after showing;
     * passing null turns confirm into a no-op.
     */
    public void setUpdatePayWayToOnLineListener(UpdatePayWayToOnLineListener updatePayWayToOnLineListener) {
        this.updatePayWayToOnLineListener = updatePayWayToOnLineListener;
    }
}
