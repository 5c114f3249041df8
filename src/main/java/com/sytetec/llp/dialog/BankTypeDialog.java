/*
 * Subclasses ChooseDialog and adapts its single option-and-index callback to this class's
 * two-method listener. Every show-style method here funnels into ChooseDialog.ShowDialog with the
 * same options list and title.
 */
package com.sytetec.llp.dialog;

import android.content.Context;

import com.sytetec.llp.wigdet.ChooseDialog;

import java.util.List;

/**
 * The personal data screens' name of wigdet.ChooseDialog (a titled single-choice list: card type, gender, marriage
 * status): the chosen option and its index go to the listener (under the two names the screens implement).
 */
public class BankTypeDialog extends ChooseDialog {

    public interface OnButtonClickListener {
        /**
         * Both methods default to doing nothing, so a screen overrides only the one it uses.
         */
        default void onButtonClick(String title, int type) {
        }

        default void onItemSelected(String message, int position) {
        }
    }

    public BankTypeDialog(Context context) {
        super(context);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        // One selection calls both listener methods in turn with the same option and index. The
        // listener is called without a null check, so it must be non-null.
        setOnButtonClickListener((ChooseDialog.OnButtonClickListener) (option, index) -> {
            listener.onButtonClick(option, index);
            listener.onItemSelected(option, index);
        });
    }

    public void showDialog(List<String> options, String title) {
        ShowDialog(options, title);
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
