/*
 * A centered dialog with two clickable views that both lead to the same result: the dialog
 * dismisses and then calls the optional ResultListener. The popup itself is the click listener for
 * both views, so onClick does not tell them apart.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;

public class PayResultCenterPopupView extends CenterPopupView implements View.OnClickListener {
    private ResultListener resultListener;

    public interface ResultListener {
        void onResult();
    }

    public PayResultCenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493288;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(2131297965).setOnClickListener(this);
        findViewById(2131298009).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if(resultListener!=null){
            resultListener.onResult();
        }
    }

    public void setOnPayResultListener(ResultListener listener){
        // The listener is read at click time, so it can be set after the dialog is shown.
        this.resultListener=listener;
    }
}
