package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.sytetec.llp.R;

/**
 * Stand-in for XPopup 2.x InputConfirmPopupView (not served): shows the bound layout (ids tv_title,
 * tv_content, et_input, tv_cancel, tv_confirm, as in XPopup), fills title/content/input/hint, and on
 * confirm hands the typed text to the listener and closes; cancel tells its listener and closes.
 */
public class InputConfirmPopupView extends CenterPopupView {
    private final int layoutId;
    CharSequence title, content, inputContent, hint;
    OnInputConfirmListener confirmListener;
    OnCancelListener cancelListener;

    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.layoutId = bindLayoutId;
    }

    public void setListener(OnInputConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    public void setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
    }

    public void setInputContent(CharSequence inputContent) {
        this.inputContent = inputContent;
    }

    @Override
    protected int getImplLayoutId() { return layoutId; }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title), tvContent = findViewById(R.id.tv_content);
        EditText input = findViewById(R.id.et_input);
        if (tvTitle != null) tvTitle.setText(title);
        if (tvContent != null) tvContent.setText(content);
        input.setHint(hint);
        input.setText(inputContent);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm(input.getText().toString().trim());
            dismiss();
        });
    }
}
