/*
 * Adds nothing to GetCardFailedDialog and only passes the context to the parent constructor, so
 * all behaviour comes from there.
 */
package com.sytetec.llp.dialog;

import android.content.Context;

import com.sytetec.llp.wigdet.GetCardFailedDialog;

/** The card centre's notice that a voucher could not be received (CardManagerNewActivity), shown as GetCardFailedDialog. */
public class CardFailDialog extends GetCardFailedDialog {
    public CardFailDialog(Context context) {
        super(context);
    }
}
