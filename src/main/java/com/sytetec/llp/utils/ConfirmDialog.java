/*
 * A subclass of llpDialog whose four set-up names (showDialog, show, setup, setContent) all call
 * ShowDialog with the same eight arguments in the same order, and whose two closing names call
 * dismiss. ButtonClickListener declares nothing of its own beyond llpDialog's listener.
 */
package com.sytetec.llp.utils;

import android.content.Context;

import com.sytetec.llp.wigdet.llpDialog;

/** The two-button question under the old screens' name: com.sytetec.llp.wigdet.llpDialog. */
public class ConfirmDialog extends llpDialog {

    public interface ButtonClickListener extends llpDialog.OnButtonClickListener {
    }

    public ConfirmDialog(Context context) {
        super(context);
    }

    public void showDialog(String button1, String button2, String title, String content,
                           String button1Color, String button2Color, int titleGravity, int contentGravity) {
        // The buttons, title and content come first, then the two button colours as strings, then
        // the title and content gravities. The arguments are passed straight through, so any that
        // are swapped reach llpDialog swapped.
        ShowDialog(button1, button2, title, content, button1Color, button2Color, titleGravity, contentGravity);
    }

    public void show(String button1, String button2, String title, String content,
                     String button1Color, String button2Color, int titleGravity, int contentGravity) {
        ShowDialog(button1, button2, title, content, button1Color, button2Color, titleGravity, contentGravity);
    }

    public void setup(String button1, String button2, String title, String content,
                      String button1Color, String button2Color, int titleGravity, int contentGravity) {
        ShowDialog(button1, button2, title, content, button1Color, button2Color, titleGravity, contentGravity);
    }

    public void setContent(String button1, String button2, String title, String content,
                           String button1Color, String button2Color, int titleGravity, int contentGravity) {
        ShowDialog(button1, button2, title, content, button1Color, button2Color, titleGravity, contentGravity);
    }

    public void dismissDialog() {
        dismiss();
    }

    public void close() {
        dismiss();
    }
}
