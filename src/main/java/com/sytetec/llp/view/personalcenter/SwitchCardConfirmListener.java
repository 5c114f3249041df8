/*
 * Closes the activity's confirm dialog, then passes the card number held by the option listener to
 * swithchBindedCard.
 */
package com.sytetec.llp.view.personalcenter;

import com.sytetec.llp.dialog.ConfirmDialog;

class SwitchCardConfirmListener implements ConfirmDialog.OnConfirmListener {
    final BankCardOptionListener optionListener;

    SwitchCardConfirmListener(BankCardOptionListener optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    public void onConfirm() {
        optionListener.activity.confirmDialog.dismiss();
        optionListener.activity.swithchBindedCard(optionListener.cardNo);
    }
}
