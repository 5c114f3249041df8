package com.sytetec.llp.dialog;

import android.content.Context;

/**
 * The bottom share sheet under the name and calls of the newer screens (show / showShare); it is
 * wigdet.ShareDialog.
 */
public class ShareDialog extends com.sytetec.llp.wigdet.ShareDialog {
    public ShareDialog(Context context, String title, String url, String text, String img) {
        super(context, title, url, text, img);
    }

    public void show() {
        ShowDialog();
    }

    public void showShare() {
        ShowDialog();
    }
}
