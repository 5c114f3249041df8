/*
 * A centered XPopup dialog whose layout comes from getImplLayoutId. In onCreate it writes the
 * constructor's message into the description text view.
 */
package com.sytetec.llp.view.customview.scrollview;

import android.content.Context;
import android.widget.TextView;

import com.sytetec.llp.R;
import com.lxj.xpopup.core.CenterPopupView;

public class SetResultCenterPopupView extends CenterPopupView {
    private String mes;

    public SetResultCenterPopupView(Context context, String mes) {
        super(context);

        this.mes = mes;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ((TextView) findViewById(R.id.tv_pop_result_des)).setText(mes);

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popview_used_car_result;
    }
}
