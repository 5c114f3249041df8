/*
 * Shows a bottom sheet with a wheel of renewal lengths from 1 to 12 months and reports the chosen
 * number through a listener. onCreate builds the twelve RenewMontBean items, seeds selectedMonth
 * from the first one, then binds the wheel and the two buttons. The wheel callback keeps
 * selectedMonth in step with the scrolled position. Confirm hands that value to
 * OnMonthDateSelectListener and then dismisses. The listener is read only on click, so it can be
 * set at any point before Confirm is tapped.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.sytetec.llp.R;
import com.sytetec.llp.model.bean.RenewMontBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class RenewMonthBottomPopupView extends BottomPopupView implements View.OnClickListener {

    private OptionWheelLayout wheelLayout;
    private TextView cancelView;
    private TextView confirmView;

    private List<RenewMontBean> monthList;
    private int selectedMonth;

    public RenewMonthBottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottompopup_renewal_month;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initMonthList();
        // Seeded from the first item (month 1), so confirming without scrolling still reports the
        // row shown at default position 0.
        selectedMonth = monthList.get(0).getMonth();

        wheelLayout = findViewById(R.id.wheel_renew_month);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        wheelLayout.setData(monthList);
        wheelLayout.setDefaultPosition(0);
        wheelLayout.setOnOptionSelectedListener((position, item) -> onMonthPicked(position, item));
    }

    private void initMonthList() {
        monthList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            int copyI = i;
            // copyI is pre-incremented, so index i stores month i + 1: i = 0 gives 1 and i = 11
            // gives 12.
            monthList.add(new RenewMontBean(++copyI));
        }
    }

    private void onMonthPicked(int position, Object item) {
        // Positions at or past the list size are skipped, and the previous selection stays in
        // place.
        if (monthList != null && position < monthList.size()) {
            selectedMonth = monthList.get(position).getMonth();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With no listener set, Confirm still closes the sheet, but the choice is not
                // reported anywhere.
                if (listener != null) {
                    listener.onMonthSelected(selectedMonth);
                }
                dismiss();
                break;
        }
    }

    private OnMonthDateSelectListener listener;

    public void setOnMonthDateSelectListener(OnMonthDateSelectListener listener) {
        this.listener = listener;
    }


    public interface OnMonthDateSelectListener {
        void onMonthSelected(int month);
    }


}
