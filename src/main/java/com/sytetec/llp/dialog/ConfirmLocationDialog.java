/*
 * The constructor inflates dialog_confirm_location once and keeps the info text view. setInfo can
 * therefore be called at any time after construction, before or after show.
 */
package com.sytetec.llp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.sytetec.llp.R;

/**
 * Asks to confirm a store city other than the located one (ChooseStoreActivity): shows the car's plate and its
 * place and the located city; confirm reports to the listener, both buttons close.
 */
public class ConfirmLocationDialog extends Dialog {
    public interface OnConfirmListener {
        void onConfirm();
    }

    private final TextView infoText;
    private OnConfirmListener listener;

    public ConfirmLocationDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_confirm_location);
        infoText = findViewById(R.id.tv_confirm_location_info);
        findViewById(R.id.tv_confirm_location_cancel).setOnClickListener(v -> dismiss());
        // Confirm dismisses before calling the listener. Cancel only dismisses and reports
        // nothing.
        findViewById(R.id.tv_confirm_location_ok).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
    }

    public void setInfo(String carNumber, String carNumberLocation, String location) {
        // Fills confirm_location_info_newcar with three arguments in order: the plate, the plate's
        // location and the located city. The string resource must take exactly three format
        // arguments.
        infoText.setText(getContext().getString(R.string.confirm_location_info_newcar, carNumber, carNumberLocation, location));
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
