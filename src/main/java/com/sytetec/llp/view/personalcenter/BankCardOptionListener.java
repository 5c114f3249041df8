/*
 * Handles the choice made in BankCardOptionDialog for one card. Value 21 leads to a switch-card
 * confirmation and 22 to an unbind confirmation; any other value does nothing. For a card already
 * marked default, either choice only shows a tip dialog. Dialogs are stored in the activity's
 * package-private fields so that the confirm listeners can dismiss activity.confirmDialog.
 */
package com.sytetec.llp.view.personalcenter;

import com.sytetec.llp.dialog.ConfirmDialog;
import com.sytetec.llp.dialog.MessageDialog;
import com.sytetec.llp.model.ItemSelectInteface;

class BankCardOptionListener implements ItemSelectInteface {
    final BindBankCardActivity activity;
    final boolean isDefault;
    /**
     * defaultMessage and unbindMessage are titles already filled with the bank name and last four
     * digits by showCardOptions.
     */
    final String defaultMessage;
    final String cardNo;
    final String unbindMessage;

    BankCardOptionListener(BindBankCardActivity activity,
                                  boolean isDefault,
                                  String defaultTitle,
                                  String bankCardNo,
                                  String unbindTitle) {
        this.activity = activity;
        this.isDefault = isDefault;
        this.defaultMessage = defaultTitle;
        this.cardNo = bankCardNo;
        this.unbindMessage = unbindTitle;
    }

    @Override
    public void select(int i) {
        if (i == 21){
            if (isDefault){
                activity.tipDialog = new MessageDialog(activity, "该银行卡是默认扣款卡！");
                activity.tipDialog.show();
            }else {
                activity.confirmDialog = new ConfirmDialog(activity, defaultMessage);
                activity.confirmDialog.setOnConfirmListener(new SwitchCardConfirmListener(this));
                activity.confirmDialog.show();
            }
        }else if (i == 22){
            if (isDefault){
                activity.tipDialog = new MessageDialog(activity, "该银行卡为默认扣款卡，不能解绑！");
                activity.tipDialog.show();
            }else {
                activity.confirmDialog = new ConfirmDialog(activity, unbindMessage);
                activity.confirmDialog.setOnConfirmListener(new UnbindCardConfirmListener(this));
                activity.confirmDialog.show();
            }
        }
    }
}
