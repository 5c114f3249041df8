/*
 * Centered popup that shows, in R.layout.dialog_stop_car_fail, a text message passed at
 * construction.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.widget.TextView;

import com.sytetec.llp.R;
import com.lxj.xpopup.core.CenterPopupView;

public class SetResultCenterPopupView extends CenterPopupView {
    private Context mContext;

    private String mResult;

    public SetResultCenterPopupView(Context context, String result) {
        super(context);
        mContext = context;
        this.mResult = result;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_stop_car_fail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The text is set once when the popup is created; showing a different message needs a new
        // instance.
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(mResult);
    }
}
