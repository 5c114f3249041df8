package com.sytetec.llp.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/**
 * A titled single-choice list (card type, gender, marriage status on the personal data screens): the chosen
 * option and its index go to the listener (under the two names the screens implement).
 */
public class BankTypeDialog {

    public interface OnButtonClickListener {
        default void onButtonClick(String title, int type) {
        }

        default void onItemSelected(String message, int position) {
        }
    }

    private final Context context;
    private OnButtonClickListener listener;

    public BankTypeDialog(Context context) {
        this.context = context;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public void showDialog(List<String> options, String title) {
        String[] items = options.toArray(new String[0]);
        new AlertDialog.Builder(context).setTitle(title).setItems(items, (d, which) -> {
            if (listener != null) {
                listener.onButtonClick(items[which], which);
                listener.onItemSelected(items[which], which);
            }
        }).setNegativeButton("取消", null).show();
    }

    public void show(List<String> options, String title) {
        showDialog(options, title);
    }

    public void setData(List<String> options, String title) {
        showDialog(options, title);
    }

    public void showItems(List<String> options, String title) {
        showDialog(options, title);
    }
}
