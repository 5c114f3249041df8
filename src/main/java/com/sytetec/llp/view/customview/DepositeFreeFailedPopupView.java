/*
 * A centered popup with two actions: the textView5 view closes it, and the tv_to_xufei view calls
 * the registered UpdatePayWayListener. The second action does not dismiss the popup, so it stays
 * open unless the listener closes it.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytetec.llp.R;
import com.lxj.xpopup.core.CenterPopupView;

public class DepositeFreeFailedPopupView extends CenterPopupView {

    private TextView closeView, updateView;
    private UpdatePayWayListener updateListener;

    public DepositeFreeFailedPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        closeView = findViewById(R.id.textView5);
        updateView = findViewById(R.id.tv_to_xufei);
        closeView.setOnClickListener(this::onCloseClick);
        updateView.setOnClickListener(this::onUpdateClick);
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493241;
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    private void onUpdateClick(View view) {
        // With no listener set, a tap on the update view does nothing.
        if (updateListener != null) {
            updateListener.onUpdatePayWay();
        }
    }

    public interface UpdatePayWayListener {
        void onUpdatePayWay();
    }

    /**
     * Replaces any earlier listener; the update handler reads the field only at tap time.
     */
    public void setUpdatePayWayToOnLineListener(UpdatePayWayListener listener) {
        this.updateListener = listener;
    }

}
