/*
 * Lets the user open a bottom month picker for a monthly renewal, or leave the screen. Both
 * clickable views share one click handler. It drops fast repeated taps through ClickUtils, then
 * switches on the view id.
 */
package com.sytetec.llp.view.carrental;

import android.os.Bundle;
import android.view.View;

import com.sytetec.llp.databinding.MonthRentRenewBinding;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.customview.RenewMonthBottomPopupView;
import com.lxj.xpopup.XPopup;

/**
 * 包月续租选择月份
 */
public class MonthRentRenewActivity extends BaseActivity<MonthRentRenewBinding>
        implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492976, false);

        bindListeners();
    }

    private void bindListeners() {
        bindingView.llSelectMonth.setOnClickListener(this);
        bindingView.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 防止重复点击
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }

        // One id finishes the activity and the other opens the picker; any other id does nothing.
        switch (v.getId()) {
            case 2131296990:
                finish();
                break;
            case 2131296562:
                showMonthPicker();
                break;
        }
    }

    private void showMonthPicker() {
        // A new popup is built on each open, so no selection state carries over from one open to
        // the next.
        RenewMonthBottomPopupView pop = new RenewMonthBottomPopupView(this);
        pop.setOnMonthDateSelectListener(month -> onMonthSelected(month));
        new XPopup.Builder(this)
                .asCustom(pop)
                .show();
    }

    private void onMonthSelected(int month) {
    }
}
