/*
 * Closes the activity's confirm dialog, then opens AddBankCardActivity with bind_card_from_where
 * set to "unbind_bank_card" and the card number in bankCardNo. The rest of the unbind flow is left
 * to that screen.
 */
package com.sytetec.llp.view.personalcenter;

import android.content.Intent;

import com.sytetec.llp.dialog.ConfirmDialog;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.login.activity.AddBankCardActivity;

class UnbindCardConfirmListener implements ConfirmDialog.OnConfirmListener {
    final BankCardOptionListener optionListener;

    UnbindCardConfirmListener(BankCardOptionListener optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    public void onConfirm() {
        optionListener.activity.confirmDialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("bind_card_from_where", "unbind_bank_card");
        intent.putExtra("bankCardNo", optionListener.cardNo);
        IntentUtils.startWithIntent(optionListener.activity, AddBankCardActivity.class, intent);
    }
}
