package com.sytetec.llp.dialog;

import android.content.Context;

/** The card centre's notice that a voucher could not be received (CardManagerNewActivity), a MessageDialog. */
public class CardFailDialog extends MessageDialog {
    public CardFailDialog(Context context) {
        super(context, "领取失败，请稍后再试");
    }
}
