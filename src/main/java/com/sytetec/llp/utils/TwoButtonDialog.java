/*
 * Builds its fixed layout once at construction; each setButtons call then rewrites the texts and
 * looks and shows the dialog. The two button taps go to one listener, or close the dialog when
 * none is set.
 */
package com.sytetec.llp.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sytetec.llp.R;

/**
 * Two-button dialog of the old auth screens (view.ordersauth): setButtons fills title, message and the
 * cancel/confirm buttons (texts, colours, sizes in sp) and shows it; each tap goes to the listener.
 */
public class TwoButtonDialog extends Dialog {
    /**
     * Read at tap time, so it may be set before or after the dialog is shown.
     */
    private ButtonClickListener listener;

    public interface ButtonClickListener {
        void onCancel(View v);

        void onConfirm(View v);
    }

    public TwoButtonDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_two_button);
        // A listener replaces the default close, so it must dismiss the dialog itself if the
        // dialog should go.
        findViewById(R.id.two_button_cancel).setOnClickListener(v -> { if (listener != null) listener.onCancel(v); else dismiss(); });
        findViewById(R.id.two_button_confirm).setOnClickListener(v -> { if (listener != null) listener.onConfirm(v); else dismiss(); });
    }

    public void setButtons(String cancel, String confirm, String title, String content,
                           String cancelColor, String confirmColor, int cancelSize, int confirmSize) {
        ((TextView) findViewById(R.id.two_button_title)).setText(title);
        TextView contentView = findViewById(R.id.two_button_content);
        contentView.setText(content);
        // An empty or null message hides its line, leaving only the title above the buttons.
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        setButton(R.id.two_button_cancel, cancel, cancelColor, cancelSize);
        setButton(R.id.two_button_confirm, confirm, confirmColor, confirmSize);
        show();
    }

    private void setButton(int id, String text, String color, int size) {
        TextView button = findViewById(id);
        button.setText(text);
        // Colours are strings for Color.parseColor, such as "#FF0000"; a string it can't read
        // throws.
        button.setTextColor(Color.parseColor(color));
        // setTextSize with a plain number uses sp.
        button.setTextSize(size);
    }

    public void setOnButtonClickListener(ButtonClickListener listener) {
        this.listener = listener;
    }
}
