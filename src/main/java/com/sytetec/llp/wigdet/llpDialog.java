/*
 * Wraps an AlertDialog whose content is the inflated dialog_llp layout. ShowDialog fills the
 * title, the message and both buttons' texts and colours, wires both buttons to the single
 * listener field, and replaces any dialog still showing with a new one. The listener is read only
 * when a button is clicked, so it can be set before or after ShowDialog. The buttons don't close
 * the dialog themselves; the listener has to call dismiss, and isShowing and dismiss act on the
 * latest dialog only.
 */
package com.sytetec.llp.wigdet;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sytetec.llp.R;

/**
 * Centred two-button question (cancel / confirm): a title, an optional message, each button's
 * text and colour; an empty first button text leaves only the second button.
 */
public class llpDialog {

    public interface OnButtonClickListener {
        void onButton1Click(View view);

        void onButton2Click(View view);
    }

    private final Context mContext;
    private AlertDialog mDia;
    private OnButtonClickListener listener;

    public llpDialog(Context context) {
        mContext = context;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * @param titleGravity   gravity of the title (Gravity.CENTER = 17)
     * @param contentGravity gravity of the message
     */
    public void ShowDialog(String button1, String button2, String title, String content,
                           String button1Color, String button2Color, int titleGravity, int contentGravity) {
        // The layout is inflated with no parent, so the layout params on its root in XML are not
        // applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_llp, null);
        TextView titleView = view.findViewById(R.id.llp_dialog_title);
        TextView contentView = view.findViewById(R.id.llp_dialog_content);
        TextView button1View = view.findViewById(R.id.llp_dialog_button1);
        TextView button2View = view.findViewById(R.id.llp_dialog_button2);
        titleView.setText(title);
        titleView.setGravity(titleGravity);
        // A null or empty message hides the message view altogether.
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        contentView.setGravity(contentGravity);
        // Hiding the first button also hides the llp_dialog_divider view, so the second button
        // stands alone.
        if (TextUtils.isEmpty(button1)) {
            button1View.setVisibility(View.GONE);
            view.findViewById(R.id.llp_dialog_divider).setVisibility(View.GONE);
        }
        button1View.setText(button1);
        button2View.setText(button2);
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for others. It runs before any dialog is created, so a bad
        // colour leaves the earlier dialog untouched.
        button1View.setTextColor(Color.parseColor(button1Color));
        button2View.setTextColor(Color.parseColor(button2Color));
        button1View.setOnClickListener(v -> {
            if (listener != null) listener.onButton1Click(v);
        });
        button2View.setOnClickListener(v -> {
            if (listener != null) listener.onButton2Click(v);
        });
        // Dismissing the earlier dialog keeps repeated calls from stacking dialogs; from here on,
        // mDia refers to the new one.
        if (mDia != null && mDia.isShowing()) {
            mDia.dismiss();
        }
        mDia = new AlertDialog.Builder(mContext).create();
        // show() comes before setContentView because an AlertDialog installs its own content when
        // first shown, and that would replace a view set earlier.
        mDia.show();
        mDia.setContentView(view);
        // The back key cancels the dialog, but a tap outside it does not.
        mDia.setCancelable(true);
        mDia.setCanceledOnTouchOutside(false);
        if (mDia.getWindow() != null) {
            // A transparent window background leaves only the layout's own background visible.
            mDia.getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        }
    }

    public boolean isShowing() {
        return mDia != null && mDia.isShowing();
    }

    public void dismiss() {
        if (mDia != null) {
            mDia.dismiss();
        }
    }
}
