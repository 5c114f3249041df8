/*
 * Inflates dialog_service_agreement in the constructor and wires only the ok view, which
 * dismisses. Cancelable is left at the Dialog default.
 */
package com.sytetec.llp.dialog;

import android.app.Dialog;
import android.content.Context;

import com.sytetec.llp.R;

/**
 * The service agreement notice; its button closes it.
 */
public class ServiceAgreementDialog extends Dialog {

    public ServiceAgreementDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_service_agreement);
        findViewById(R.id.tv_service_agreement_ok).setOnClickListener(v -> dismiss());
    }
}
