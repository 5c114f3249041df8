/*
 * Stand-in for PayPassView of AlipayPassDialog (lzjin, not served): a password panel with a close button, six
 * password dots, a "forgot password" link and a number pad. The sixth digit reports the password through
 * OnPayClickListener.onPassFinish; close and forgot report onPayClose / onPayForget.
 */
package com.lzj.pass.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PayPassView extends LinearLayout {
    public interface OnPayClickListener {
        void onPassFinish(String passContent);
        void onPayClose();
        void onPayForget();
    }

    private final StringBuilder pass = new StringBuilder();
    private final TextView dots;
    private OnPayClickListener listener;

    public PayPassView(Context context) { this(context, null); }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout top = new LinearLayout(context);
        TextView close = text(context, "×", 22);
        close.setOnClickListener(v -> { if (listener != null) listener.onPayClose(); });
        TextView title = text(context, "请输入支付密码", 16);
        top.addView(close);
        top.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(top);
        dots = text(context, "", 24);
        addView(dots);
        TextView forget = text(context, "忘记密码?", 14);
        forget.setTextColor(Color.BLUE);
        forget.setGravity(Gravity.END);
        forget.setOnClickListener(v -> { if (listener != null) listener.onPayForget(); });
        addView(forget);
        GridLayout pad = new GridLayout(context);
        pad.setColumnCount(3);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "⌫"};
        for (String key : keys) {
            Button b = new Button(context);
            b.setText(key);
            b.setEnabled(!key.isEmpty());
            b.setOnClickListener(v -> press(key));
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            pad.addView(b, lp);
        }
        addView(pad);
        showDots();
    }

    private static TextView text(Context context, String s, int sp) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextSize(sp);
        t.setGravity(Gravity.CENTER);
        t.setPadding(24, 16, 24, 16);
        return t;
    }

    private void press(String key) {
        if ("⌫".equals(key)) {
            if (pass.length() > 0) pass.deleteCharAt(pass.length() - 1);
        } else if (pass.length() < 6) {
            pass.append(key);
        }
        showDots();
        if (pass.length() == 6) {
            String content = pass.toString();
            pass.setLength(0);
            showDots();
            if (listener != null) listener.onPassFinish(content);
        }
    }

    private void showDots() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 6; i++) s.append(i < pass.length() ? " ● " : " ○ ");
        dots.setText(s);
    }

    public void setPayClickListener(OnPayClickListener listener) { this.listener = listener; }
}
