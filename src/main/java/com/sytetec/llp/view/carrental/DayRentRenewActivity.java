/*
 * Shows a screen with three renewal options and a back button. One click listener handles them
 * all: each of the three options goes to the same handler, and back closes the screen.
 */
package com.sytetec.llp.view.carrental;

import android.os.Bundle;
import android.view.View;

import com.sytetec.llp.databinding.DayRentRenewBinding;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.view.BaseActivity;

public class DayRentRenewActivity extends BaseActivity<DayRentRenewBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492951, false);
        bindClickListeners();
    }

    private void bindClickListeners() {
        bindingView.back.setOnClickListener(this);
        bindingView.renewSecond.setOnClickListener(this);
        bindingView.renewThird.setOnClickListener(this);
        bindingView.renewFirst.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A repeated tap on the same view id inside the ClickUtils time window is dropped before
        // any action runs.
        if (ClickUtils.isFastClick(v.getId()))
            return;
        switch (v.getId()) {
            case 2131298090:
            case 2131298091:
            case 2131298092:
                onRenewSelected();
                break;
            case 2131296990:
                finish();
                break;
        }
    }

    private void onRenewSelected() {
    }
}
