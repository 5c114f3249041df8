/*
 * Centered popup whose title, message and confirm text callers may override, with close and
 * confirm buttons that dismiss it and can call an OnConfirmListener. The texts are stored by the
 * constructor and applied in onCreate, once the layout's views exist.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CancelOrderCenterPopupView extends CenterPopupView implements View.OnClickListener {

    private String title, message, confirmText;

    private OnConfirmListener confirmListener;

    public CancelOrderCenterPopupView(@androidx.annotation.NonNull Context context, String title, String message, String confirmText) {
        super(context);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
    }

    /**
     * Leaves all three texts null, so the texts from the layout are shown.
     */
    public CancelOrderCenterPopupView(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_cancelorder_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Each text replaces the layout's text only when ObjectUtils.isNotEmpty returns true for it; otherwise the
        // layout's text stays.
        if(ObjectUtils.isNotEmpty(title)){
            ((TextView)findViewById(R.id.tv_dialog_title)).setText(title);
        }

        if(ObjectUtils.isNotEmpty(message)){
            ((TextView)findViewById(R.id.tv_dialog_text)).setText(message);
        }

        if(ObjectUtils.isNotEmpty(confirmText)){
            ((TextView)findViewById(R.id.tv_dialog_confirm)).setText(confirmText);
        }

        // Both buttons are routed to onClick, which checks the view id.
        findViewById(R.id.tv_dialog_close).setOnClickListener(this);
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(this);
    }

    @Override
    protected int getMaxWidth() {
        // Lets the popup be as wide as the screen.
        return ScreenUtils.getScreenWidth();
    }

    /**
     * Either button calls dismiss(); the listener is called only for the confirm button, and only when
     * one is set.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        if(v.getId() == R.id.tv_dialog_confirm){
            if(confirmListener != null)
                confirmListener.onConfirm();
        }
    }

    /**
     * Can be called any time before a button is pressed, because onClick reads the field at click
     * time.
     */
    public void setOnCancelConfirmListener(OnConfirmListener listener){
        this.confirmListener = listener;
    }

    /**
     * CancelAccountPopupView also uses this interface for its confirm button.
     */
    public interface OnConfirmListener{
        void onConfirm();
    }
}
