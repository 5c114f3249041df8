/*
 * Bottom sheet for choosing a renewal length of 1 to 12 months on a WheelView; on confirm it
 * returns both the label and the month number. The list is created in the constructor and filled
 * in onCreate after the views are found. The buttons then either just dismiss, or dismiss and
 * report. setSelectedItem touches wheelView directly, so it works only after onCreate has run.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytetec.llp.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择续租时间
 */
public class SelectRenewalMonthBottomPopView extends BottomPopupView {
    private TextView cancelView;
    private TextView confirmView;
    private WheelView wheelView;
    private List<String> monthItems;

    private OnConfirmSelectListener listener;

    public SelectRenewalMonthBottomPopView(@NonNull Context context) {
        super(context);
        monthItems = new ArrayList<>();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.bottompopup_select_renew_time;
    }

    private void initData() {
        // Cleared first so that running initData again does not add a second set of twelve labels.
        monthItems.clear();
        for (int i = 0; i < 12; i++) {
            // Labels are built from i + 1, giving twelve entries numbered 1 to 12, each followed
            // by the month suffix.
            String month = (i + 1) + "个月";
            monthItems.add(month);
        }
        wheelView.setData(monthItems);
    }

    private void bindClicks() {
        cancelView.setOnClickListener(v -> onCancelClick(v));

        confirmView.setOnClickListener(v -> onConfirmClick(v));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            // The wheel position is zero-based, so adding one turns it into the month count: the
            // third row, position 2, reports 3 together with its label.
            listener.onConfirm(wheelView.getSelectedItemData().toString(), wheelView.getSelectedItemPosition() + 1);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cancelView = findViewById(R.id.tv_select_cancel);
        confirmView = findViewById(R.id.tv_select_confirm);
        wheelView = findViewById(R.id.wv);
        initData();
        bindClicks();
    }

    public void setOnConfirmClickListener(OnConfirmSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedItem(int pos) {
        wheelView.setSelectedItemPosition(pos);
    }

    public interface OnConfirmSelectListener {
        void onConfirm(String date, int selectPosition);
    }
}
