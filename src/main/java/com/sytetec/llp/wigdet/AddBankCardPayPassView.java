/*
 * The constructor inflates the panel into itself and wires all three actions to one listener
 * field. setPayClickListener may come after construction, because each handler reads the field
 * when it fires and does nothing while it is null. setHintText changes only the hint line.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetec.llp.R;
import com.sytetec.llp.wigdet.vcedittext.VerificationAction;
import com.sytetec.llp.wigdet.vcedittext.VerificationCodeEditText;

/**
 * The pay password panel of the add/unbind bank card screen: a hint, the six-cell password field, a close
 * button and a forgotten-password link; the sixth digit hands the password to the listener.
 */
public class AddBankCardPayPassView extends LinearLayout {
    private final TextView hintText;
    /**
     * Null until set; every handler checks it, so input that arrives early is dropped rather than
     * failing.
     */
    private OnPayClickListener listener;

    public interface OnPayClickListener {
        void onPassFinish(String passWord);

        void onPayClose();

        void onPayForget();
    }

    public AddBankCardPayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_add_bank_card_pay_pass, this);
        hintText = findViewById(R.id.pay_pass_hint);
        VerificationCodeEditText edit = findViewById(R.id.pay_pass_edit);
        // Only completion matters: per-keystroke changes are ignored, and the full text goes to
        // onPassFinish as a String.
        edit.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onInputCompleted(CharSequence s) {
                if (listener != null) listener.onPassFinish(s.toString());
            }
        });
        findViewById(R.id.pay_pass_close).setOnClickListener(v -> { if (listener != null) listener.onPayClose(); });
        findViewById(R.id.pay_pass_forget).setOnClickListener(v -> { if (listener != null) listener.onPayForget(); });
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    public void setHintText(String hint) {
        hintText.setText(hint);
    }
}
