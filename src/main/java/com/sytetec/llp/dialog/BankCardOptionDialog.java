/*
 * Each call to show builds a fresh AlertDialog item list. It maps the tapped row index to a code
 * through a parallel array.
 */
package com.sytetec.llp.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.sytetec.llp.model.ItemSelectInteface;

/**
 * A bound card's options (BindBankCardActivity): make it the default card (21) or unbind it (22); the choice
 * goes to the listener.
 */
public class BankCardOptionDialog {
    private static final String[] OPTIONS = {"设为默认卡", "解除绑定"};
    /**
     * Indexed in step with OPTIONS: row 0 gives 21 and row 1 gives 22. Both arrays must keep the
     * same length and order.
     */
    private static final int[] CODES = {21, 22};

    private final Context context;
    private ItemSelectInteface listener;

    public BankCardOptionDialog(Context context) {
        this.context = context;
    }

    public void setItemSelectListener(ItemSelectInteface listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context).setItems(OPTIONS, (d, which) -> {
            if (listener != null) listener.select(CODES[which]);
        }).setNegativeButton("取消", null).show();
    }
}
